package logging

import timber.log.Timber

/** The app's log tree: every Timber call goes to Android's log with the calling class as tag. */
class AppLogTree : Timber.DebugTree()
