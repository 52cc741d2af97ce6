/*
 * Declares the views of the restock photo selection layout and the view model field that
 * RestockPhotoSelectionBindingImpl fills and binds. The constructor only stores the views handed
 * to it. The static bind returns the binding for a view that has already been inflated.
 */
package app.restock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestockPhotoSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.button.MaterialButton nextButton;
    public final com.google.android.material.button.MaterialButton choosePhotoButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.jalridor.components.views.LoadingView loadingView;
    public final com.airbnb.lottie.LottieAnimationView uploadAnimation;
    /**
     * Written by setViewModel in the subclass, and read by getViewModel and by each binding pass.
     */
    public com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RestockPhotoSelectionBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton nextButton, com.google.android.material.button.MaterialButton choosePhotoButton, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.jalridor.components.views.LoadingView loadingView, com.airbnb.lottie.LottieAnimationView uploadAnimation) {
        // Reserves one observable field, which the subclass uses as slot 0 for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.nextButton = nextButton;
        this.choosePhotoButton = choosePhotoButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.uploadAnimation = uploadAnimation;
    }

    public abstract void setViewModel(com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel ViewModel);

    /** The binding of an inflated fragment_restock_photo_selection view, as the generated binding gives it. */
    public static RestockPhotoSelectionBinding bind(View view) {
        // DataBindingUtil.bind is generic, so its result is cast to this type on return. A view
        // bound to another layout would throw ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /** The next button, under the name the photo step uses. */
    public com.google.android.material.button.MaterialButton getButtonContinue() {
        return nextButton;
    }

    /** The image view that shows the chosen photo, or the add-photo placeholder. */
    public android.widget.ImageView getTaskImage() {
        return uploadAnimation;
    }
}
