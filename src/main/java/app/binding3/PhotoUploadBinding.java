/*
 * Abstract data-binding base for a photo upload screen that holds the choose and continue buttons,
 * the scroll view, the photo image and the loading view, plus a presenter and a
 * PhotoUploadViewModel set through the two abstract setters. PhotoUploadBindingImpl implements
 * those setters, and bind(View) hands a layout root to DataBindingUtil.
 */
package app.binding3;

import app.ui.profile.PhotoUploadFragmentListener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalridor.card.viewmodel.PhotoUploadViewModel;
import com.jalridor.components.views.LoadingView;

public abstract class PhotoUploadBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final MaterialButton choosePhotoButton;
    public final MaterialButton continueButton;
    public final LoadingView loadingView;
    public PhotoUploadFragmentListener photoPresenter;
    public final ShapeableImageView photoImage;
    public PhotoUploadViewModel photoUploadViewModel;
    public final NestedScrollView scrollView;

    public PhotoUploadBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, NestedScrollView nestedScrollView, ShapeableImageView shapeableImageView, LoadingView loadingView) {
        // The 1 reserves one observable slot, which the implementation uses for the view model's
        // photoUpload LiveData.
        super(obj, view, 1);
        this.choosePhotoButton = materialButton;
        this.continueButton = materialButton2;
        this.scrollView = nestedScrollView;
        this.photoImage = shapeableImageView;
        this.loadingView = loadingView;
    }

    public abstract void setPhotoPresenter(PhotoUploadFragmentListener photoUploadFragmentListener);

    public abstract void setPhotoViewModel(PhotoUploadViewModel photoUploadViewModel);

    public static PhotoUploadBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
