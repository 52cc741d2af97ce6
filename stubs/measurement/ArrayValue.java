// Stand-in: Google Play services measurement's script array value (sparse: an index may hold no
// value) under the name the code uses.
package measurement;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ArrayValue implements ScriptValue {
    private final SortedMap<Integer, ScriptValue> values = new TreeMap<>();
    private int length;

    public ArrayValue() {
    }

    /** One more than the highest index set. */
    public int length() {
        return length;
    }

    public boolean hasIndex(int index) {
        return values.containsKey(index);
    }

    /** The value at the index, or an invalid value where none is set. */
    public ScriptValue get(int index) {
        ScriptValue value = values.get(index);
        return value != null ? value : new InvalidValue();
    }

    public void set(int index, ScriptValue value) {
        values.put(index, value);
        if (index >= length) {
            length = index + 1;
        }
    }

    /** The indices that hold a value, in ascending order. */
    public Iterator<Integer> indexIterator() {
        return values.keySet().iterator();
    }

    @Override
    public Boolean asBoolean() {
        return true;
    }
}
