package app.viewmodel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** The activity component as the fragment components' parent. */
public interface ViewModelComponentHolder extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
