/*
 * Suspends on service.fetchConfig2 from a NavigationHost and returns its result unchanged.
 */
package app.navigation

suspend fun NavigationHost.configFetch2() = service.fetchConfig2()
