/*
 * Three bare constants with no fields or methods of their own.
 */
package app.settings;

// -------------------------------
// Cache behavior definitions
// -------------------------------
public enum CachePolicy
{
    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION
}
