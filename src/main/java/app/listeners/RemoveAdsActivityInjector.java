package app.listeners;

/** The activity component as RemoveAdsActivity's injector sees it. */
public interface RemoveAdsActivityInjector {
}
