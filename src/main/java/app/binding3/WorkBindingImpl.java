/*
 * Binds the work-status screen to a WorkViewModel: each of the five buttons sends its own status
 * string to the view model's search. The isLoading flag of the view model's loading LiveData is
 * passed with the loading view to com.bumptech.glide.f_2.y. Setters and LiveData changes set bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears the bits, attaches the
 * click listeners on a full rebind and refreshes the loading view when the view model or its
 * LiveData changed.
 */
package app.binding3;

import app.ui.profile.WorkFragmentListener;
import app.ui.model.WorkUiModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalridor.card.viewmodel.WorkViewModel;
import com.jalridor.components.views.LoadingView;
import viewutils.ViewExtensionsKt;
import callback.ClickListener;

/**
 * Acts as its own click handler: each ClickListener carries an id from 1 to 5, and onClick maps
 * that id to a search string.
 */
public final class WorkBindingImpl extends WorkBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener employeeClickListener;
    public final ClickListener freelanceClickListener;
    // Bits: 1 loading state, 4 view model, 8 full rebind.
    public long dirtyFlags = -1;
    public final ClickListener retiredClickListener;
    public final ClickListener studentClickListener;
    public final ClickListener unemployedClickListener;

    static {
        // Only the title is found by id, as slot 7; slots 0 to 6 are the tag-found scroll view,
        // buttons and loading view.
        VIEW_IDS.put(com.appsflyer.R.id.title, 7);
    }

    public WorkBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private WorkBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (NestedScrollView) objArr[0], (MaterialButton) objArr[1], (MaterialButton) objArr[2],
                (MaterialButton) objArr[3], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (LoadingView) objArr[6]);
        TextView textView = (TextView) objArr[7];
        this.employeeButton.setTag((Object) null);
        this.freelanceButton.setTag((Object) null);
        this.studentButton.setTag((Object) null);
        this.unemployedButton.setTag((Object) null);
        this.retiredButton.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.loadingView.setTag((Object) null);
        view.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Ids: 1 employee, 2 freelance, 3 student, 4 unemployed, 5 retired; the construction order
        // does not matter, because onClick switches on the id.
        this.unemployedClickListener = new ClickListener(this, 4);
        this.retiredClickListener = new ClickListener(this, 5);
        this.freelanceClickListener = new ClickListener(this, 2);
        this.studentClickListener = new ClickListener(this, 3);
        this.employeeClickListener = new ClickListener(this, 1);
        // Starts from only bit 8, so the first pass attaches all five listeners and reads the
        // loading state.
        invalidateAll();
    }

    /**
     * Only registration id 0, the loading LiveData, with change id 0 marks bit 1; anything else
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData<WorkUiModel> liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Passes the string for the clicked id to workViewModel.search. An id outside 1 to 5, or a
     * null view model at click time, does nothing. The view model is read when the click happens,
     * so replacing it needs no new listeners.
     */
    @Override
    public final void onClick(int i, View view) {
        boolean z = true;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            WorkViewModel workViewModel = this.workViewModel;
                            if (workViewModel != null) {
                                z = false;
                            }
                            if (!z) {
                                workViewModel.search("retired");
                            }
                        }
                    } else {
                        WorkViewModel workViewModel = this.workViewModel;
                        if (workViewModel != null) {
                            z = false;
                        }
                        if (!z) {
                            workViewModel.search("unemployed");
                        }
                    }
                } else {
                    WorkViewModel workViewModel = this.workViewModel;
                    if (workViewModel != null) {
                        z = false;
                    }
                    if (!z) {
                        workViewModel.search("student");
                    }
                }
            } else {
                WorkViewModel workViewModel = this.workViewModel;
                if (workViewModel != null) {
                    z = false;
                }
                if (!z) {
                    workViewModel.search("freelance");
                }
            }
        } else {
            WorkViewModel workViewModel = this.workViewModel;
            if (workViewModel != null) {
                z = false;
            }
            if (!z) {
                workViewModel.search("employee");
            }
        }
    }

    /**
     * Bit 4 is in mask 13, so the next pass registers the new view model's loading LiveData and
     * refreshes the loading view.
     */
    @Override
    public final void setWorkViewModel(WorkViewModel workViewModel) {
        this.workViewModel = workViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Copies and clears the flags under the lock. Mask 13 is 8+4+1. Example: a loading change sets
     * bit 1, and 13&1 is 1, so the LiveData is re-read and its flag passed on; 8&1 is 0, so the
     * listeners are left as they are. A missing view model, LiveData or model gives false.
     */
    @Override
    public final void executeBindings() {
        boolean z;
        boolean z2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkViewModel workViewModel = this.workViewModel;
        if ((13 & j) != 0) {
            LiveData liveData = workViewModel != null ? workViewModel.loading : null;
            // Registering the LiveData as id 0 sends its later changes to onFieldChange and bit 1.
            updateLiveDataRegistration(0, liveData);
            WorkUiModel workUiModel = liveData != null ? (WorkUiModel) liveData.getValue() : null;
            if (workUiModel != null) {
                z2 = workUiModel.isLoading;
            } else {
                z2 = false;
            }
            z = z2;
        } else {
            z = false;
        }
        // The listeners are final, so attaching them once per full rebind is enough.
        if ((j & 8) != 0) {
            ViewExtensionsKt.setOnViewClick(this.employeeButton, this.employeeClickListener);
            ViewExtensionsKt.setOnViewClick(this.freelanceButton, this.freelanceClickListener);
            ViewExtensionsKt.setOnViewClick(this.studentButton, this.studentClickListener);
            ViewExtensionsKt.setOnViewClick(this.unemployedButton, this.unemployedClickListener);
            ViewExtensionsKt.setOnViewClick(this.retiredButton, this.retiredClickListener);
        }
        if ((j & 13) != 0) {
            com.bumptech.glide.f_2.y(this.loadingView, z);
        }
    }

    /**
     * True while any dirty bit is set, including right after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only stores the presenter: it sets no bit, requests no rebind, and executeBindings never
     * reads it.
     */
    @Override
    public final void setPresenter(WorkFragmentListener workFragmentListener) {
        this.workPresenter = workFragmentListener;
    }
}
