// Stand-in: Kotlin's EmptyList (what emptyList() returns) under the name the code uses; B is its
// one instance. Kotlin's EmptyList is a final object, so this is a list of its own.
package gs;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class u_2 extends AbstractList<Object> implements RandomAccess, Serializable {

    /** The empty list. */
    public static final u_2 B = new u_2();

    private u_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return B;
    }
}
