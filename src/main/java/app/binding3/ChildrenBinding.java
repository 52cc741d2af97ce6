/*
 * Declares the data binding base for the children screen: a scroll view, three answer buttons and
 * a loading view. It also holds the listener and viewModel variables, whose setters a subclass
 * supplies.
 */
package app.binding3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.profile.ChildrenFragmentListener;

import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.ChildrenViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class ChildrenBinding extends ViewDataBinding {
    public static final int NONE;
    public final NestedScrollView mScrollView;
    public final MaterialButton mYesButton;
    public final MaterialButton mNoButton;
    public final MaterialButton mPreferNotToSayButton;
    public final LoadingView mLoading;

    public ChildrenFragmentListener listener;

    public ChildrenViewModel viewModel;

    static {
        NONE = 0;
    }

    public ChildrenBinding(Object _bindingComponent, View _root,
            NestedScrollView scrollView, MaterialButton addButton, MaterialButton removeButton,
            MaterialButton nextButton, LoadingView loadingView) {
        super(_bindingComponent, _root, 1);
        this.mScrollView = scrollView;
        // Parameters are stored in order, so addButton, removeButton and nextButton become
        // mYesButton, mNoButton and mPreferNotToSayButton.
        this.mYesButton = addButton;
        this.mNoButton = removeButton;
        this.mPreferNotToSayButton = nextButton;
        this.mLoading = loadingView;
    }

    public abstract void setListener(ChildrenFragmentListener listener);

    public abstract void setViewModel(ChildrenViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to ChildrenBinding on return.
     */
    public static ChildrenBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
