package app.inject;

import app.ui.ViewComponentLifecycle;

import app.ui.ViewComponentEntry;

import app.jackpot.sheets.JackpotSheetLifecycle;

import app.jackpot.sheets.JackpotSheetEntry;

import app.jackpot.sheets.JackpotSheetBuilder;

import fragments2.FragmentLifecycle;

import fragments2.FragmentEntry;

import app.base.BaseLifecycle;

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
public final class ViewModelComponent implements ViewModelComponentEntryPoint, GeneratedComponent, ViewComponentLifecycle, ViewComponentEntry, JackpotSheetLifecycle, JackpotSheetEntry, JackpotSheetBuilder, FragmentLifecycle, FragmentEntry, BaseLifecycle, HiltLifecycle, HiltEntry, FragmentBuilder {
    public final ApplicationComponent applicationImpl;
    public final SingletonComponentImpl singletonImpl;

    public ViewModelComponent(SingletonComponentImpl singletonComponentImpl, ApplicationComponent applicationComponent) {
        this.singletonImpl = singletonComponentImpl;
        this.applicationImpl = applicationComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return applicationImpl.getHiltInternalFactoryFactory();
    }
}
