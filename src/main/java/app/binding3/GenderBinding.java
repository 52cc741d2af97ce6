/*
 * Abstract binding base for the gender screen. It holds the scroll view, three buttons and loading
 * view resolved by the generated subclass, plus the item and view model variables that its setters
 * fill. The static bind looks up or creates the binding for an inflated view through
 * DataBindingUtil.
 */
package app.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.GenderFragmentListener;
import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.GenderViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class GenderBinding extends ViewDataBinding {
    public static final int NO_FIELD_ID = 0;
    public final MaterialButton mFemaleButton;
    public final LoadingView mLoading;
    public final MaterialButton mMaleButton;
    public final NestedScrollView mScrollView;
    public final MaterialButton mYesButton;
    // variables
    public GenderFragmentListener mItem;
    public GenderViewModel mViewModel;

        public GenderBinding(Object obj, View view, NestedScrollView nestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, LoadingView loadingView) {
        // 1 is the count of local observable fields, matching the single LiveData slot the
        // subclass registers.
        super(obj, view, 1);
                this.mScrollView = nestedScrollView;
                this.mYesButton = materialButton;
                this.mFemaleButton = materialButton2;
                this.mMaleButton = materialButton3;
                this.mLoading = loadingView;
        }

    public abstract void setItem(GenderFragmentListener genderFragmentListener);

    public abstract void setViewModel(GenderViewModel genderViewModel);


    public static GenderBinding bind(View view) {
        // Returns whatever binding DataBindingUtil produces for this view, typed as GenderBinding
        // by inference.
        return DataBindingUtil.bind(view);
    }
}
