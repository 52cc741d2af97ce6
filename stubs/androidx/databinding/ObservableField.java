// Stand-in: androidx.databinding.ObservableField (data-binding runtime), an observable holder of
// one value. The generated bindings read the held value straight from its field, which the code
// names C.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    /** The held value (mValue). */
    public T C;

    public ObservableField() {
    }

    public T get() {
        return C;
    }

    /**
     * Stores the value and notifies the callbacks when it is another object than the one held.
     */
    public void set(T value) {
        if (value != C) {
            C = value;
            notifyChange();
        }
    }
}
