package app.entry;

/** The activity component as TipDetailsActivity's injector sees it. */
public interface TipDetailsActivityInjector {
}
