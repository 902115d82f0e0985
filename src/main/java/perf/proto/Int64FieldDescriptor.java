package perf.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFieldType;

public abstract class Int64FieldDescriptor {
    /**
     * Shared entry descriptor for a map with string keys and int64 values.
     */
    public static final MapEntryLite descriptor = new MapEntryLite(WireFieldType.STRING, WireFieldType.INT64, 0L);

}
