/*
 * Base for a Firebase messaging service that builds its Hilt service component lazily. On creation
 * it fills the concrete subclass's user preferences from the singleton provider before the
 * platform's own onCreate runs. generatedComponent() owns the component manager, and onCreate()
 * relies on it.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.inject.ServiceComponent;
import ke.co.ipandasoft.jackpotpredictions.core.fcmservice.PrisatiaNotificationService;
import user.prefs.UserPreferences;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads that both saw null from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        // Every call after the first goes through the one manager stored above.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injects once, before super.onCreate; the casts fail unless this instance is a
        // PrisatiaNotificationService.
        if (!this.injected) {
            this.injected = true;
            ServiceLifecycle injector = (ServiceLifecycle) generatedComponent();
            ((PrisatiaNotificationService) this).userPreferences = (UserPreferences) ((ServiceComponent) injector).singletonImpl.userPreferencesProvider.get();
        }
        super.onCreate();
    }
}
