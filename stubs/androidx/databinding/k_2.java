// Stand-in: androidx.databinding.ObservableField under the short name the code uses; set is
// i(value).
package androidx.databinding;

public class k_2<T> extends ObservableField<T> {
    public k_2() {
    }

    /** set under its short name. */
    public void i(T value) {
        set(value);
    }
}
