/*
 * Abstract binding base for the name screen. It holds the save and next buttons, the scroll view,
 * the first and last name inputs and the loading view that a generated subclass resolves. It also
 * holds the item and view model variables filled by its abstract setters. The static bind obtains
 * the binding for an inflated view through DataBindingUtil.
 */
package app.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.NameFragmentListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.card.viewmodel.NameViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class NameBinding extends ViewDataBinding {
    public static final int NO_FIELD_ID = 0;
    public final TextInputEditText mFirstNameInput;
    public final TextInputEditText mLastNameInput;
    public final LoadingView mLoading;
    public final MaterialButton mNextButton;
    public final MaterialButton mSaveButton;
    public final NestedScrollView mScrollView;
    // variables
    public NameFragmentListener mItem;
    public NameViewModel mViewModel;

        /**
         * Views are stored by position, so a subclass must pass them in this order: save button,
         * scroll view, first name input, last name input, loading view, next button.
         */
        public NameBinding(Object obj, View view, MaterialButton materialButton, NestedScrollView nestedScrollView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LoadingView loadingView, MaterialButton materialButton2) {
        // 3 is the number of local observable fields a subclass may register.
        super(obj, view, 3);
                this.mSaveButton = materialButton;
                this.mScrollView = nestedScrollView;
                this.mFirstNameInput = textInputEditText;
                this.mLastNameInput = textInputEditText2;
                this.mLoading = loadingView;
                this.mNextButton = materialButton2;
        }

    public abstract void setItem(NameFragmentListener nameFragmentListener);

    public abstract void setViewModel(NameViewModel nameViewModel);


    public static NameBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
