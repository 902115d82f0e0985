/*
 * Adds nothing to AppEntryPoint; any implementing type also satisfies AppEntryPoint.
 */
package app.marker;

import app.ui.hilt.AppEntryPoint;

public interface SingletonMarker extends AppEntryPoint {
}
