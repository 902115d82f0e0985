/*
 * A class with no members whose only role is implementing the protobuf Marker interface.
 */
package perf.proto;

import com.google.protobuf.Marker;

public final class EmptyMessageMarker implements Marker {
}
