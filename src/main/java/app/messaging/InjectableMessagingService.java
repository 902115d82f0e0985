package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.inject.ServiceComponent;
import ke.co.ipandasoft.jackpotpredictions.core.fcmservice.PrisatiaNotificationService;
import user.prefs.UserPreferences;
import za.l_2;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements bb.b_2 {
    public volatile l_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        // Created lazily under componentManagerLock; the volatile field makes the finished object
        // visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final void onCreate() {
        // Injects once, before super.onCreate; the casts fail unless this instance is a
        // PrisatiaNotificationService.
        if (!this.injected) {
            this.injected = true;
            NotificationServiceInjector injector = (NotificationServiceInjector) c();
            ((PrisatiaNotificationService) this).userPreferences = (UserPreferences) ((ServiceComponent) injector).singletonComponent.userPreferencesProvider.get();
        }
        super.onCreate();
    }
}
