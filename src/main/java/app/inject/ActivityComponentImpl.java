/*
 * The activity-level component keeps the singleton and activity-retained components and hands them
 * on. getHiltInternalFactoryFactory pairs the set of view model classes the default factory may
 * create with a builder for view-model-scope components made from the same two parents.
 * fragmentComponentBuilder makes fragment components that point back at this instance, so
 * fragments and their activity use one source of view model factories. Nothing is built until one
 * of these methods is called.
 */
package app.inject;

import app.activity.HomeActivityInjector;

import app.base.SettingsActivityInjector;

import app.dialogs.SplashActivityInjector;

import app.entry.TipDetailsActivityInjector;

import app.listeners.RemoveAdsActivityInjector;

import app.login.LoginComponent;

import app.managers.ActivityEntryPoint;

import app.purchase.PurchaseComponent;

import app.purchase.callbacks.PurchaseCallbacks;

import app.purchase.entry.PurchaseEntry;

import app.ui.UiComponent;

import app.ui3.Ui3Component;

import app.viewmodel.ViewModelComponentHolder;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import app.coins.viewmodel.SoccerViewModel;
import app.jackpot.viewmodel.SoccerJackpotViewModel;
import app.jackpot2.PrisatiaViewModel;
import app.menu.ViewModelComponentBuilderImpl;
import app.sheet.viewmodel.SoccerJackpotSheetViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import login.GoogleLoginViewModel;


/**
 * Ties a singleton component and an activity-retained component together and passes both to the
 * view model factories it builds. Both references are stored as given, without null checks.
 */
public final class ActivityComponentImpl implements ViewModelComponentHolder, ActivityEntryPoint, GeneratedComponent, PurchaseCallbacks, UiComponent, RemoveAdsActivityInjector, PurchaseComponent, PurchaseEntry, TipDetailsActivityInjector, SettingsActivityInjector, SplashActivityInjector, HomeActivityInjector, Ui3Component, LoginComponent {
    public final ActivityRetainedComponent activityRetainedImpl;
    /**
     * Holds this same instance. The anonymous builder below needs it because inside that class
     * "this" means the builder.
     */
    public final ActivityComponentImpl selfRef = this;
    public final SingletonComponentImpl singletonImpl;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonImpl = singletonComponentImpl;
        this.activityRetainedImpl = activityRetainedComponent;
    }

    /**
     * Returns a factory that admits the nine classes put into the map, each mapped to true. Every
     * call rebuilds the map and the component builder.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Alternating view model keys and values for the key map.
        Object[] entries = new Object[16];
        entries[0] = GoogleLoginViewModel.class;
        Boolean enabled = Boolean.TRUE;
        // All five keys map to this same Boolean.TRUE, so it is checked once before going into the
        // map.
        Objects.requireNonNull(enabled);
        entries[1] = enabled;
        entries[2] = SoccerJackpotViewModel.class;
        entries[3] = enabled;
        entries[4] = SoccerJackpotSheetViewModel.class;
        entries[5] = enabled;
        entries[6] = PrisatiaViewModel.class;
        entries[7] = enabled;
        entries[8] = SoccerViewModel.class;
        entries[9] = enabled;
        entries[10] = viewmodels.TipsterRankingViewModel.class;
        entries[11] = enabled;
        entries[12] = viewmodels.JackpotTipsViewModel.class;
        entries[13] = enabled;
        entries[14] = viewmodels.JackpotFilterViewModel.class;
        entries[15] = enabled;
        // Five pairs from ten slots: entries[2k] is a key and entries[2k+1] is its value. Adding a
        // key means growing the array by two and raising the count to match.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // Steps k by two over all sixteen slots, which gives eight pairs. At k = 14 it reads
        // entries[14] and entries[15], the last pair, so the array length must stay even or
        // entries[k + 1] runs past the end.
        for (int k = 0; k < entries.length; k += 2) {
            // The casts hold because even slots hold only Class objects and odd slots only the
            // Boolean.
            keys.put((Class<?>) entries[k], (Boolean) entries[k + 1]);
        }
        // A ninth key added outside the array. HashMap.put would replace rather than duplicate a
        // class that was already listed.
        keys.put(viewmodel.TipsterDetailsViewModel.class, enabled);
        // Each call builds a fresh map and builder; nothing here is cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilderImpl(this.singletonImpl, this.activityRetainedImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new stateless builder on every call.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // Returns the same builder so calls can chain. build() works only from the
                // singleton component and this activity component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Passing selfRef gives each fragment component this activity component as its
                // parent, which is where its view model factory requests go.
                return new FragmentComponentImpl(singletonImpl, selfRef);
            }
        };
    }
}
