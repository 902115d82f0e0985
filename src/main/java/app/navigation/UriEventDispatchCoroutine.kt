/*
 * Forwards a URI with an input event to the host service's dispatchUriEvent, returning its result.
 */
package app.navigation

import android.net.Uri
import android.view.InputEvent

suspend fun NavigationHost.uriEventDispatch(
  uri: Uri,
  event: InputEvent
) = service.dispatchUriEvent(uri, event)
