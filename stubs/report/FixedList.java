// Stand-in: Crashlytics' ImmutableList (the report model's lists) under the name the code uses: an
// unmodifiable copy of the given list.
package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class FixedList<E> extends AbstractList<E> {
    private final List<E> items;

    public FixedList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
