/*
 * Copies a TripleHolder's fields, casting key to String and meta to CacheFlags; wrong types throw
 * ClassCastException here.
 */
package cache.lookup;

import holders.TripleHolder;

public final class TaggedLookup
{
    public final boolean success;
    public final String key;
    public final CacheFlags meta;

    public TaggedLookup(TripleHolder holder)
    {
        success = holder.success;
        key = (String) holder.key;
        meta = (CacheFlags) holder.meta;
    }
}
