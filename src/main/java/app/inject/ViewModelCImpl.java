package app.inject;

import app.viewmodel.ViewModelEntryPoint;

import generated.GeneratedComponent;

import provider.DoubleCheck;

import provider.Provider;

public final class ViewModelCImpl implements ViewModelEntryPoint, GeneratedComponent {
    public ServiceProvider googleLoginViewModelProvider;
    public ServiceProvider soccerJackpotViewModelProvider;
    public ServiceProvider soccerJackpotSheetViewModelProvider;
    public ServiceProvider prisatiaViewModelProvider;
    public ServiceProvider soccerViewModelProvider;
    public Provider viewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        // The other providers read this field inside get(). It is assigned first, and it yields
        // one repository per instance.
        this.viewModelProvider = DoubleCheck.of(new ServiceProvider(singletonComponentImpl, this, 1));
        // These are not wrapped, so each get() builds a new view model.
        this.googleLoginViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 0);
        this.soccerJackpotViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 2);
        this.soccerJackpotSheetViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 3);
        this.prisatiaViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 4);
        this.soccerViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 5);
    }
}
