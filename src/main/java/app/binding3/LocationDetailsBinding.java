/*
 * Abstract binding base for the location details screen. It holds the city and details inputs, the
 * save and details buttons, the scroll view, the loading view and the title, all resolved by the
 * generated subclass. It also holds the item and view model variables that its setters fill. bind
 * hands an inflated view to DataBindingUtil to get the binding.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.LocationDetailsFragmentListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.card.viewmodel.LocationDetailsViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class LocationDetailsBinding extends ViewDataBinding {
    public static final int NO_FIELD_ID = 0;
    public final TextInputEditText mCityInput;
    public final TextInputEditText mDetailsInput;
    public final MaterialButton mDetailsButton;
    public final LoadingView mLoading;
    public final MaterialButton mSaveButton;
    public final NestedScrollView mScrollView;
    public final TextView mTitle;
    // variables
    public LocationDetailsFragmentListener mItem;
    public LocationDetailsViewModel mViewModel;

        /**
         * Arguments are stored by position into fields with different names, so the subclass's
         * slot order and this parameter order must stay aligned.
         */
        public LocationDetailsBinding(Object obj, View view, TextInputEditText textInputEditText, MaterialButton materialButton, TextInputEditText textInputEditText2, NestedScrollView nestedScrollView, LoadingView loadingView, MaterialButton materialButton2, TextView textView) {
        // Three local observable fields: the state LiveData, plus the city and details observables
        // that the subclass registers at slots 0, 1 and 2.
        super(obj, view, 3);
                this.mCityInput = textInputEditText;
                this.mSaveButton = materialButton;
                this.mDetailsInput = textInputEditText2;
                this.mScrollView = nestedScrollView;
                this.mLoading = loadingView;
                this.mDetailsButton = materialButton2;
                this.mTitle = textView;
        }

    public abstract void setItem(LocationDetailsFragmentListener locationDetailsFragmentListener);

    public abstract void setViewModel(LocationDetailsViewModel locationDetailsViewModel);


    public static LocationDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
