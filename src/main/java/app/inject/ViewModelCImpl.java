/*
 * Supplies the view-model graph. Each ViewModel class maps to its own ViewModelSwitchingProvider,
 * tagged with an id that selects what that provider builds, so a factory can look up a provider by
 * class. Providers are created once in the constructor and reused across map requests, while each
 * getHiltViewModelMap() call builds a new HashMap around them. Only id 1 is wrapped in
 * DoubleCheck, so that one binding is shared within this component; the view-model providers are
 * left unwrapped.
 */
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
    public ViewModelSwitchingProvider googleLoginViewModelProvider;
    public ViewModelSwitchingProvider soccerJackpotViewModelProvider;
    public ViewModelSwitchingProvider soccerJackpotSheetViewModelProvider;
    public ViewModelSwitchingProvider prisatiaViewModelProvider;
    public ViewModelSwitchingProvider soccerViewModelProvider;
    public ViewModelSwitchingProvider tipsterDetailsViewModelProvider;
    public ViewModelSwitchingProvider tipsterRankingViewModelProvider;
    public ViewModelSwitchingProvider jackpotTipsViewModelProvider;
    public ViewModelSwitchingProvider jackpotFilterViewModelProvider;
    /**
     * Holds id 1; it is the only Provider-typed field and has no entry in the view-model map.
     */
    public Provider repositoryProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.repositoryProvider = DoubleCheck.of(new ViewModelSwitchingProvider(singletonComponentImpl, this, 1));
        // Ids 0 and 2 to 9 line up with the map entries below in the same order, so a ViewModel
        // class added to the map needs its own id and field here.
        this.googleLoginViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 0);
        this.soccerJackpotViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 2);
        this.soccerJackpotSheetViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 3);
        this.prisatiaViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 4);
        this.soccerViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 5);
        this.tipsterDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 6);
        this.tipsterRankingViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 7);
        this.jackpotTipsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 8);
        this.jackpotFilterViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 9);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is made on each call, so a caller that changes it does not affect later
        // calls, though the provider objects inside are the same each time.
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
        // No class has an assisted factory in this graph, so the assisted map is always empty.
        return Collections.emptyMap();
    }
}
