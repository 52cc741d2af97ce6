// Stand-in: the checked-change listener data binding's CompoundButtonBindingAdapter.setListeners
// installs, under the name the code uses: it calls the given listener, then the inverse binding.
package o3;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class d_2 implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton.OnCheckedChangeListener listener;
    public final InverseBindingListener attrChange;

    public d_2(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        attrChange.onChange();
    }
}
