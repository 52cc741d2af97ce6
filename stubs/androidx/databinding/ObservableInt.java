// Stand-in: androidx.databinding.ObservableInt (data-binding runtime), an observable int.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /**
     * Stores the value and notifies the callbacks when it differs from the one held.
     */
    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
