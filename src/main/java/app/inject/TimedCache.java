/*
 * Wraps a store object for use as a Transformer. convert() casts the store to Transformer, feeds
 * it the CacheEntry and wraps a possibly null result in an Optional. The int constructor picks the
 * store: 2 gives an empty LinkedHashSet, and any other value gives a ConnectionCache with default
 * settings in minutes.
 */
package app.inject;

import net.http.CacheEntry;

import rest.Transformer;

import kotlin.jvm.internal.Intrinsics;

import net.alvalix.ConnectionCache;

import net.tasks.ConnectionDefaults;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class TimedCache implements Transformer {
    public final Object store;

    public TimedCache(int i) {
        if (i != 2) {
            // A temporary TimedCache is built only to take its ConnectionCache as this store.
            this.store = new TimedCache(TimeUnit.MINUTES).store;
        } else {
            this.store = new LinkedHashSet<>();
        }
    }

    @Override
    public final Object convert(Object obj) {
        CacheEntry cacheEntry = (CacheEntry) obj;
        return Optional.ofNullable(((Transformer) this.store).convert(cacheEntry));
    }

    public TimedCache(Object obj) {
        this.store = obj;
    }

    public TimedCache(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        ConnectionCache cacheBuilder = new ConnectionCache(ConnectionDefaults.DEFAULT, timeUnit);
        this.store = cacheBuilder;
    }
}
