// Stand-in: gRPC's CallOptions (io.grpc.CallOptions; gRPC is not on the class path) under the name
// the code uses: a is the deadline, b the executor, e(key, value) withOption.
package zp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    public r_2 a;
    public Executor b;
    public final Map<Object, Object> options;

    public c_2() {
        this.options = new LinkedHashMap<>();
    }

    /** A copy of the other options. */
    public c_2(c_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.options = new LinkedHashMap<>(other.options);
    }

    /** CallOptions.withOption: a copy with the option set. */
    public c_2 e(Object key, Object value) {
        c_2 copy = new c_2(this);
        copy.options.put(key, value);
        return copy;
    }
}
