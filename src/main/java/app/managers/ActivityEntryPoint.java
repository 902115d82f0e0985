package app.managers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's activity component: it hands out the activities' view model factories. */
public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent {
}
