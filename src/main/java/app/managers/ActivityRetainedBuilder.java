package app.managers;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** The activity-retained component hands out activity components. */
public interface ActivityRetainedBuilder extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
