package app.inject;

import app.viewmodel.ViewModelEntryPoint;

import androidx.lifecycle.ViewModel;

import app.coins.viewmodel.SoccerViewModel;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.jackpot2.PrisatiaViewModel;
import app.sheet.viewmodel.SoccerJackpotSheetViewModel;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import login.GoogleLoginViewModel;

import provider.DoubleCheck;

import provider.Provider;

public final class ViewModelCImpl implements ViewModelEntryPoint, GeneratedComponent {
    public ServiceProvider googleLoginViewModelProvider;
    public ServiceProvider soccerJackpotViewModelProvider;
    public ServiceProvider soccerJackpotSheetViewModelProvider;
    public ServiceProvider prisatiaViewModelProvider;
    public ServiceProvider soccerViewModelProvider;
    public ServiceProvider tipsterDetailsViewModelProvider;
    public ServiceProvider tipsterRankingViewModelProvider;
    public ServiceProvider jackpotTipsViewModelProvider;
    public ServiceProvider jackpotFilterViewModelProvider;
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
        this.tipsterDetailsViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 6);
        this.tipsterRankingViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 7);
        this.jackpotTipsViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 8);
        this.jackpotFilterViewModelProvider = new ServiceProvider(singletonComponentImpl, this, 9);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        map.put(GoogleLoginViewModel.class, googleLoginViewModelProvider);
        map.put(SoccerJackpotViewModel.class, soccerJackpotViewModelProvider);
        map.put(SoccerJackpotSheetViewModel.class, soccerJackpotSheetViewModelProvider);
        map.put(PrisatiaViewModel.class, prisatiaViewModelProvider);
        map.put(SoccerViewModel.class, soccerViewModelProvider);
        map.put(viewmodel.TipsterDetailsViewModel.class, tipsterDetailsViewModelProvider);
        map.put(viewmodels.TipsterRankingViewModel.class, tipsterRankingViewModelProvider);
        map.put(viewmodels.JackpotTipsViewModel.class, jackpotTipsViewModelProvider);
        map.put(viewmodels.JackpotFilterViewModel.class, jackpotFilterViewModelProvider);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
