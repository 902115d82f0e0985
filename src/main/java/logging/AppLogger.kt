/*
 * Thin Kotlin wrapper over Timber with one shared Logger whose tag persists between calls; until
 * setTag runs, messages use the tag "App".
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. `logger` is the one shared logger: set a tag, then log.
 */
object AppLogger {
    @JvmField
    val logger = Logger()

    fun setTag(tag: String) = logger.setTag(tag)

    fun log(message: String, vararg args: Any?) = logger.log(message, *args)
}

class Logger {
    private var currentTag: String? = null

    fun setTag(tag: String) {
        currentTag = tag
    }

    fun log(message: String, vararg args: Any?) {
        // Timber.tag applies to the next call only, so the tag is set again on every log.
        Timber.tag(currentTag ?: "App").d(message, *args)
    }

    fun logError(throwable: Throwable?) {
        Timber.tag(currentTag ?: "App").e(throwable)
    }

    /** Logs the failure of [function] and returns the text "[function]: [message]". */
    fun format(function: String, message: String, throwable: Throwable?): String {
        Timber.tag(function).e(throwable, message)
        // Example: format("load", "timeout", e) logs under the tag "load" and returns "load:
        // timeout".
        return "$function: $message"
    }
}
