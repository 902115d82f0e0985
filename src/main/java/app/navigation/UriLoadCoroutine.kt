/*
 * Loads a URI by delegating to the host service's loadUri and returning its result.
 */
package app.navigation

import android.net.Uri

suspend fun NavigationHost.uriLoad(uri: Uri) = service.loadUri(uri)
