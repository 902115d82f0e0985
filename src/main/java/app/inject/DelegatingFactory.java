/*
 * Records the SwitchingProvider that made it and the index it was given, which is 0, 1 or 2 in
 * that provider's recipes; it holds nothing else.
 */
package app.inject;

import app.factory.ObjectFactory;

public final class DelegatingFactory implements ObjectFactory {
    public final SwitchingProvider owner;
    public final int providerId;

    public DelegatingFactory(SwitchingProvider switchingProvider, int providerId) {
        this.providerId = providerId;
        this.owner = switchingProvider;
    }
}
