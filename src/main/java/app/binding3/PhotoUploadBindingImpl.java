/*
 * Drives the photo image and the loading view from the PhotoUploadViewModel's photoUpload
 * LiveData. setPhotoViewModel and changes to that LiveData set dirty bits and request a rebind;
 * executeBindings reads the current PhotoUploadUiModel and updates both views. The presenter is
 * only stored.
 */
package app.binding3;

import app.ui.profile.PhotoUploadFragmentListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.card.viewmodel.PhotoUploadViewModel;
import com.jalridor.components.views.LoadingView;
import app.ui.model.PhotoUploadUiModel;
import viewutils.ViewExtensionsKt;

public final class PhotoUploadBindingImpl extends PhotoUploadBinding {
    /**
     * Maps the title, description and both buttons to slots 3 to 6; slots 0 to 2 are found by
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bits: 1 upload state, 4 view model, 8 full rebind.
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(com.appsflyer.R.id.title, 3);
        VIEW_IDS.put(com.jalridor.android.R.id.description, 4);
        VIEW_IDS.put(com.jalridor.android.R.id.choose_photo_button, 5);
        VIEW_IDS.put(com.jalridor.android.R.id.continue_button, 6);
    }

    public PhotoUploadBindingImpl(DataBindingComponent component, View view) {
        // Seven slots in total; the constructor casts the two text views but keeps neither.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private PhotoUploadBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (MaterialButton) objArr[5], (MaterialButton) objArr[6], (NestedScrollView) objArr[0],
                (ShapeableImageView) objArr[1], (LoadingView) objArr[2]);
        TextView textView = (TextView) objArr[4];
        TextView textView2 = (TextView) objArr[3];
        // Only the tag-found views get their tags cleared, and the root keeps this binding under
        // the dataBinding id.
        this.scrollView.setTag((Object) null);
        this.photoImage.setTag((Object) null);
        this.loadingView.setTag((Object) null);
        view.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Starts from only bit 8, so the first pass registers and reads everything.
        invalidateAll();
    }

    /**
     * Only registration id 0, the photoUpload LiveData, with change id 0 marks bit 1; anything
     * else returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData<PhotoUploadUiModel> liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 is in mask 13, so the next pass registers the new view model's LiveData and reads it.
     */
    @Override
    public final void setPhotoViewModel(PhotoUploadViewModel photoUploadViewModel) {
        this.photoUploadViewModel = photoUploadViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Mask 13 is 8+4+1, so a full rebind, a new view model or an upload change each refresh both
     * views. The image shows when isUploading is false: isUploading true gives
     * setVisible(photoImage, false). A missing model leaves the flag false, so the image shows and
     * false goes with the loading view to com.bumptech.glide.f_2.y.
     */
    @Override
    public final void executeBindings() {
        long j;
        PhotoUploadUiModel photoUploadUiModel;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoUploadViewModel viewModel = this.photoUploadViewModel;
        if ((13 & j) != 0) {
            LiveData photoUpload = viewModel != null ? viewModel.photoUpload : null;
            // Registration id 0 routes later LiveData changes to onFieldChange and bit 1.
            updateLiveDataRegistration(0, photoUpload);
            if (photoUpload != null) {
                photoUploadUiModel = (PhotoUploadUiModel) photoUpload.getValue();
            } else {
                photoUploadUiModel = null;
            }
            if (photoUploadUiModel != null) {
                z2 = photoUploadUiModel.isUploading;
                z = photoUploadUiModel.isLoading;
            } else {
                z = false;
                z2 = false;
            }
            if (!z2) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else {
            z = false;
            z2 = false;
        }
        if ((j & 13) != 0) {
            ViewExtensionsKt.setVisible(this.photoImage, z2);
            com.bumptech.glide.f_2.y(this.loadingView, z);
        }
    }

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
     * Stores the presenter without setting a bit or requesting a rebind, since executeBindings
     * never reads it.
     */
    @Override
    public final void setPhotoPresenter(PhotoUploadFragmentListener photoUploadFragmentListener) {
        this.photoPresenter = photoUploadFragmentListener;
    }
}
