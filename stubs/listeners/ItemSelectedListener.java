// Stand-in: the data-binding runtime's AdapterViewBindingAdapter.OnItemSelectedComponentListener
// (not on the class path) under the name the generated bindings use: a selection change, or the
// loss of one, is reported to the two-way binding's listener. The item callback the bindings pass
// only marks the binding and does no work of its own.
package listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

import callbacks.CallbackMarker;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CallbackMarker selected;
    public final InverseBindingListener attrChanged;

    public ItemSelectedListener(CallbackMarker selected, InverseBindingListener attrChanged) {
        this.selected = selected;
        this.attrChanged = attrChanged;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (attrChanged != null) {
            attrChanged.onChange();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (attrChanged != null) {
            attrChanged.onChange();
        }
    }
}
