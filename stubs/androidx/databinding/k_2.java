// Stand-in: androidx.databinding.ObservableField under the short name the code uses: set is i(value)
// and the held value is the field C.
package androidx.databinding;

public class k_2<T> extends ObservableField<T> {
    public T C;

    public k_2() {
    }

    public k_2(T value) {
        C = value;
    }

    @Override
    public T get() {
        return C;
    }

    @Override
    public void set(T value) {
        if (value != C) {
            C = value;
            notifyChange();
        }
    }

    /** set under its short name. */
    public void i(T value) {
        set(value);
    }
}
