// Stand-in: Kotlin's EmptyMap (what emptyMap() returns) under the name the code uses; B is its one
// instance. Kotlin's EmptyMap is a final object, so this is a map of its own, keyed by String as
// the code reads it.
package gs;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class v_2 extends AbstractMap<String, Object> implements Serializable {

    /** The empty map. */
    public static final v_2 B = new v_2();

    private v_2() {
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return B;
    }
}
