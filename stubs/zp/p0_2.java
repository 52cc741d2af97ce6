// Stand-in: gRPC's Metadata (io.grpc.Metadata; gRPC is not on the class path) under the name the
// code uses: the call's header entries in order; f is merge.
package zp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class p0_2 {
    public final List<Map.Entry<Object, Object>> entries = new ArrayList<>();

    /** Metadata.merge: appends every entry of the other headers. */
    public void f(p0_2 other) {
        entries.addAll(other.entries);
    }
}
