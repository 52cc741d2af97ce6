// Stand-in: RxJava's OpenHashSet as CompositeDisposable keeps its children in it: a set whose
// items array may hold null slots.
package internal;

import java.util.Arrays;

public final class DisposableBuffer {
    public final int kind;
    /**
     * The held items; slots past the last item are null.
     */
    public Object[] items;
    private int size;

    /**
     * Starts with the given items, or empty when items is null.
     */
    public DisposableBuffer(int kind, Object[] items) {
        this.kind = kind;
        if (items == null) {
            this.items = new Object[16];
        } else {
            this.items = Arrays.copyOf(items, Math.max(16, items.length));
            this.size = items.length;
        }
    }

    /**
     * Adds the item unless it is held already; returns whether it was added.
     */
    public boolean add(Object item) {
        if (contains(item)) {
            return false;
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
        return true;
    }

    /**
     * Removes the item if it is held; returns whether it was removed.
     */
    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return true;
            }
        }
        return false;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                return true;
            }
        }
        return false;
    }
}
