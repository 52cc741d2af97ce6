package widgets;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

import com.jalridor.components.views.MuniAutoCompleteTextView;

/**
 * Makes a dropdown item click the field's selection: the clicked item becomes the selected item,
 * the field's item listener hears of it, and then the two-way binding reads the selection back.
 */
public final class ItemClickChangeListener implements AdapterView.OnItemClickListener {
    public final MuniAutoCompleteTextView view;
    public final InverseBindingListener listener;

    public ItemClickChangeListener(MuniAutoCompleteTextView view, InverseBindingListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        view.setSelectedItem(parent.getItemAtPosition(position));
        View.OnClickListener itemSelectedListener = view.getItemSelectedListener();
        if (itemSelectedListener != null) {
            itemSelectedListener.onClick(view);
        }
        if (listener != null) {
            listener.onChange();
        }
    }
}
