// Stand-in: androidx.databinding.Observable (data-binding runtime), the interface of values that
// tell callbacks when one of their properties changes.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /**
     * Called with the changed property's BR id, or 0 when the whole value changed.
     */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
