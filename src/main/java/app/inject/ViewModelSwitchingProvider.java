/*
 * Each instance is fixed to one id when built, and get() makes a new object for that id from the
 * two components it holds. Ids 6 to 9 are tested first, then 0 to 5. Repository-taking objects
 * read the repository through the view model component's repositoryProvider, while the API
 * service, auth repository and user preferences come from the singleton component. The result is
 * typed Object, so the caller casts it.
 */
package app.inject;

import app.soccer.repository.SoccerPrisatiaRepository;

import app.soccer.repository.SoccerPrisatiaRepositoryImpl;

import app.jackpot.viewmodel.SoccerJackpotViewModel;

import app.jackpot2.PrisatiaViewModel;

import app.coins.viewmodel.SoccerViewModel;

import login.GoogleLoginViewModel;

import app.sheet.viewmodel.SoccerJackpotSheetViewModel;

import provider.Provider;

import app.auth.AuthRepositoryImpl;

import user.prefs.UserPreferences;

import app.api.SoccerPrisatiaApiService;

/**
 * Provider for view-model-scope bindings. Id 1 is the jackpot repository and the other ids are
 * view models; ids must match those ViewModelCImpl passes in.
 */
public final class ViewModelSwitchingProvider implements Provider {
    /**
     * Set once at construction and never changed, so one instance always builds the same kind of
     * object.
     */
    public final int providerId;
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelCImpl viewModelImpl;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelCImpl viewModelCImpl, int providerId) {
        this.singletonImpl = singletonComponentImpl;
        this.viewModelImpl = viewModelCImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.singletonImpl;
        ViewModelCImpl viewModelCImpl = this.viewModelImpl;
        int id = this.providerId;
        // Id 7 skips this test and returns a new TipsterRankingViewModel at the next line. Ids 0
        // to 5 fall through all four tests to the nested chain below.
        if (id == 6) return new viewmodel.TipsterDetailsViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
        if (id == 7) return new viewmodels.TipsterRankingViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
        if (id == 8) return new viewmodels.JackpotTipsViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
        if (id == 9) return new viewmodels.JackpotFilterViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
        // The nested checks act as a switch on ids 0 to 5; any other id throws AssertionError.
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id != 5) {
                                // A negative id or one above 9 ends here. AssertionError is an
                                // Error, so a catch of Exception around get() won't stop it.
                                throw new AssertionError(id);
                            }
                            // All view models get their repository from repositoryProvider, which
                            // sits behind DoubleCheck, so one ViewModelCImpl shares one
                            // repository.
                            return new SoccerViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
                        }
                        // Apart from the login view model, this is the only branch with a second
                        // dependency: the user preferences from the singleton component.
                        return new PrisatiaViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get(), (UserPreferences) singletonComponentImpl.userPreferencesProvider.get());
                    }
                    return new SoccerJackpotSheetViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
                }
                // Id 2 builds the jackpot view model, and ids 3 and 4 above build the sheet and
                // Prisatia view models, each around the repository from repositoryProvider.
                return new SoccerJackpotViewModel((SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
            }
            // Reached only through the DoubleCheck wrapper in ViewModelCImpl.
            return new SoccerPrisatiaRepositoryImpl((SoccerPrisatiaApiService) singletonComponentImpl.apiServiceProvider.get());
        }
        // The login view model needs both the app-wide auth repository and the per-ViewModelCImpl
        // jackpot repository.
        return new GoogleLoginViewModel((AuthRepositoryImpl) singletonComponentImpl.authRepositoryProvider.get(), (SoccerPrisatiaRepository) viewModelCImpl.repositoryProvider.get());
    }
}
