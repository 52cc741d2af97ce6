// Stand-in: Kotlin's EmptySet (what emptySet() returns) under the name the code uses; B is its one
// instance. Kotlin's EmptySet is a final object, so this is a set of its own, of annotations as
// the code passes it (to Moshi's adapter lookup).
package gs;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class w_2 extends AbstractSet<Annotation> implements Serializable {

    /** The empty set. */
    public static final w_2 B = new w_2();

    private w_2() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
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
