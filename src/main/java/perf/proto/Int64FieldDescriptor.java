/*
 * Holds one shared map-entry descriptor with string keys and int64 values, defaulting to zero.
 */
package perf.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class Int64FieldDescriptor {
    public static final MapEntryLite descriptor = new MapEntryLite(WireFormat.FieldType.STRING, WireFormat.FieldType.INT64, 0L);

}
