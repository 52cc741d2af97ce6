// Stand-in: AndroidX's ArrayMap (androidx.collection) under the name the code uses.
package q;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }
}
