/*
 * The fragment-level component holds its singleton and activity parents. Its one method of its own
 * sends the view model factory request up to the activity component, so a fragment sees the same
 * set of view model classes as its activity.
 */
package app.inject;

import app.ui.ViewComponentLifecycle;

import app.ui.ViewComponentEntry;

import app.jackpot.sheets.JackpotSheetLifecycle;

import app.jackpot.sheets.JackpotSheetEntry;

import app.jackpot.sheets.JackpotSheetBuilder;

import fragments2.FragmentLifecycle;

import fragments2.FragmentEntry;

import app.base.SettingsFragmentInjector;

import app.ui.hilt.HiltLifecycle;

import app.ui.hilt.HiltEntry;

import fragments.FragmentBuilder;

import app.viewmodel.ViewModelComponentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Stores only the two parent components passed in and builds nothing itself, so everything it
 * hands out comes from those parents.
 */
public final class FragmentComponentImpl implements ViewModelComponentEntryPoint, GeneratedComponent, ViewComponentLifecycle, ViewComponentEntry, JackpotSheetLifecycle, JackpotSheetEntry, JackpotSheetBuilder, FragmentLifecycle, FragmentEntry, SettingsFragmentInjector, HiltLifecycle, HiltEntry, FragmentBuilder {
    public final ActivityComponentImpl activityImpl;
    public final SingletonComponentImpl singletonImpl;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityComponentImpl activityComponent) {
        this.singletonImpl = singletonComponentImpl;
        this.activityImpl = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates without caching. The activity builds a new map and builder each time, so two
        // calls return two distinct factories.
        return activityImpl.getHiltInternalFactoryFactory();
    }
}
