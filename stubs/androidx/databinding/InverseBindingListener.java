// Stand-in: androidx.databinding.InverseBindingListener (data-binding runtime): told when a view's
// bound attribute changed, so the binding writes it back to the model.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
