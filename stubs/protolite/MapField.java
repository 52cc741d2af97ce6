// Stand-in: protobuf-lite's MapFieldLite under the name the code uses: a message's map field, in
// insertion order.
package protolite;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapField<K, V> extends LinkedHashMap<K, V> {
    public MapField() {
    }

    public MapField(Map<K, V> entries) {
        super(entries);
    }
}
