/*
 * Abstract data-binding base for a work-status screen with five choice buttons (employee,
 * freelance, student, unemployed, retired), a loading view and a scroll view, plus a presenter and
 * a WorkViewModel set through abstract setters. WorkBindingImpl implements those setters, and
 * bind(View) hands a layout root to DataBindingUtil.
 */
package app.binding3;

import app.ui.profile.WorkFragmentListener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.WorkViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class WorkBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final MaterialButton employeeButton;
    public final MaterialButton freelanceButton;
    public final LoadingView loadingView;
    public final MaterialButton retiredButton;
    public final NestedScrollView scrollView;
    public final MaterialButton studentButton;
    public final MaterialButton unemployedButton;
    public WorkFragmentListener workPresenter;
    public WorkViewModel workViewModel;

    /**
     * Takes the scroll view, then the five buttons from employee to retired, then the loading
     * view; the implementation passes array slots 0 to 6 in that order.
     */
    public WorkBinding(Object obj, View view, NestedScrollView nestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, LoadingView loadingView) {
        // One observable slot, which the implementation uses for the view model's loading
        // LiveData.
        super(obj, view, 1);
        this.scrollView = nestedScrollView;
        this.employeeButton = materialButton;
        this.freelanceButton = materialButton2;
        this.studentButton = materialButton3;
        this.unemployedButton = materialButton4;
        this.retiredButton = materialButton5;
        this.loadingView = loadingView;
    }

    public abstract void setPresenter(WorkFragmentListener workFragmentListener);

    public abstract void setWorkViewModel(WorkViewModel workViewModel);

    public static WorkBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
