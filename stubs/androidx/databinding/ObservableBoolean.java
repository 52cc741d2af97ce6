// Stand-in: androidx.databinding.ObservableBoolean (data-binding runtime), an observable boolean.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /**
     * Stores the value and notifies the callbacks when it differs from the one held.
     */
    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
