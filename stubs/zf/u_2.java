// Stand-in: Dagger's MapBuilder (dagger.internal, as repackaged inside Firebase In-App Messaging
// Display) under the name the code uses: the entries go straight into the map a.
package zf;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2<K, V> {
    public final Map<K, V> a;

    public u_2(int size) {
        this.a = new LinkedHashMap<>(size < 3 ? size + 1 : size + size / 3);
    }
}
