/*
 * Abstract binding base for a screen with one button inside a scroll view. A subclass such as
 * ChildrenImageBindingImpl resolves the views and implements setItem for the
 * ExplanationFragmentListener. bind gets the binding for an inflated view through DataBindingUtil.
 */
package app.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.ExplanationFragmentListener;
import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int NO_FIELD_ID = 0;
    public final MaterialButton mButton;
    public final NestedScrollView mScrollView;
    // variables
    public ExplanationFragmentListener mItem;

        public SingleButtonBinding(Object obj, View view, MaterialButton materialButton, NestedScrollView nestedScrollView) {
        // Zero local observable fields, so nothing in this binding is observed.
        super(obj, view, 0);
                this.mButton = materialButton;
                this.mScrollView = nestedScrollView;
        }

    public abstract void setItem(ExplanationFragmentListener explanationFragmentListener);


    public static SingleButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
