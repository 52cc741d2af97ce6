/*
 * Binds a layout holding a scroll view, an action button and a Lottie animation view, so that
 * clicking the button calls the GenderCallbacks presenter's onSubmit. The button gets its
 * ClickListener on the first full rebind. onClick reads the presenter at click time, so the
 * presenter can be set or replaced afterwards without new listeners.
 */
package app.binding3;

import app.ui.profile.GenderCallbacks;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import viewutils.ViewExtensionsKt;
import callback.ClickListener;

public final class UploadAnimationBinding extends ButtonBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener clickListener;
    // Bits: 1 presenter, 2 full rebind.
    public long dirtyFlags = -1;

    static {
        // Maps the title, a label and the animation view to slots 2 to 4; slots 0 and 1 are the
        // tag-found scroll view and action button.
        VIEW_IDS.put(com.appsflyer.R.id.title, 2);
        VIEW_IDS.put(com.jalridor.android.R.id.firstNameLabel, 3);
        VIEW_IDS.put(com.jalridor.android.R.id.upload_animation, 4);
    }

    public UploadAnimationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private UploadAnimationBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (MaterialButton) objArr[1], (NestedScrollView) objArr[0]);
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[2];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[4];
        this.actionButton.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        view.setTag(com.jalridor.android.R.id.dataBinding, this);
        // 1 is the only id in use, and onClick ignores it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Always false: the base declares no observable slots, so nothing is ever registered.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        // With no presenter set, the click does nothing.
        GenderCallbacks presenter = this.presenter;
        if (presenter != null) {
            presenter.onSubmit();
        }
    }

    /**
     * Sets bit 1 and notifies property id 6, but executeBindings only acts on bit 2, so this
     * rebind changes no view.
     */
    @Override
    public final void setPresenter(GenderCallbacks genderCallbacks) {
        this.presenter = genderCallbacks;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            ViewExtensionsKt.setOnViewClick(this.actionButton, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 2 is the only bit executeBindings checks, so the click listener is attached only after
     * construction or a full invalidation.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
