/*
 * Immutable holder pairing a validity flag with an int copied once from the given x_2's field b.
 */
package cache.lookup;

import com.google.android.gms.common.api.internal.x_2;

public final class CacheFlags
{
    public final boolean valid;
    public final int maxAge;

    public CacheFlags(boolean valid, x_2 settings)
    {
        this.valid = valid;
        maxAge = settings.b;
    }
}
