// Stand-in: Guava's ImmutableSet under the name the code uses: D is its spliterator characteristics,
// x(n, elements) is construct(n, elements), the first n elements in order without duplicates. The
// elements are held in a real Guava ImmutableSet.
package ie;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;

public final class y_2<E> extends AbstractSet<E> {
    public static final int D = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.DISTINCT;

    private final ImmutableSet<E> set;

    private y_2(ImmutableSet<E> set) {
        this.set = set;
    }

    @SuppressWarnings("unchecked")
    public static <E> y_2<E> x(int n, Object... elements) {
        return new y_2<>(ImmutableSet.copyOf((E[]) Arrays.copyOf(elements, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }
}
