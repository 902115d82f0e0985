/*
 * One static protobuf map-entry descriptor, built once, mapping string-typed keys to string-typed
 * values.
 */
package perf.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringFieldDescriptor {
    public static final MapEntryLite descriptor = new MapEntryLite(WireFormat.FieldType.STRING, WireFormat.FieldType.STRING, "");

}
