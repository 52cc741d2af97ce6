/*
 * Abstract data-binding base for a layout with one action button inside a scroll view;
 * UploadAnimationBinding supplies setPresenter, and bind(View) hands a layout root to
 * DataBindingUtil to get its binding.
 */
package app.binding3;

import app.ui.profile.GenderCallbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final MaterialButton actionButton;
    public GenderCallbacks presenter;
    public final NestedScrollView scrollView;

    public ButtonBinding(Object obj, View view, MaterialButton materialButton, NestedScrollView nestedScrollView) {
        // The 0 is the number of observable slots, so this layout registers no fields for change
        // callbacks.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.scrollView = nestedScrollView;
    }

    public abstract void setPresenter(GenderCallbacks genderCallbacks);

    public static ButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
