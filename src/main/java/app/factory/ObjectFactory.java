package app.factory;

/** Factory that SwitchingProvider hands out for ids 2, 7 and 8. */
public interface ObjectFactory {
}
