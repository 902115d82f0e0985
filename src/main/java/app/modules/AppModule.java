package app.modules;

/** The app module instance the singleton providers go through. */
public final class AppModule {
}
