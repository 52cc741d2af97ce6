package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;

/**
 * Binds the country rows of a spinner: an image view gets the flag loaded from the row's image
 * url, and every other view is left to the adapter's own text binding.
 */
public final class FlagViewBinder implements SimpleAdapter.ViewBinder {
    public final View spinner;

    public FlagViewBinder(View spinner) {
        this.spinner = spinner;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        if (view instanceof ImageView) {
            Glide.with(spinner.getContext()).load((String) data).into((ImageView) view);
            return true;
        }
        return false;
    }
}
