/*
 * Declares the abstract binding for the final user registration layout: four view fields fixed by
 * the constructor, a public viewModel field, and an abstract setViewModel for subclasses.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel;
import com.jalridor.components.views.CustomToolbar;

public abstract class FinalUserRegistrationBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    // variables
    public FinalUserRegistrationViewModel viewModel;
    // views
    public final MaterialButton haveLeaderButton;
    public final MaterialButton continueButton;
    public final MaterialButton wantLeaderButton;
    public final CustomToolbar toolbar;

    static {
        DEFAULT_INDEX = 0;
    }

    public FinalUserRegistrationBinding(Object bindingRootStub, View root, MaterialButton button, MaterialButton button1, MaterialButton button2, CustomToolbar customToolbar) {
        // Passes 0 as the count of observed local fields, so no data field is registered for
        // change tracking.
        super(bindingRootStub, root, 0);
        this.haveLeaderButton = button;this.continueButton = button1;this.wantLeaderButton = button2;this.toolbar = customToolbar;
    }

    /** The binding of an inflated fragment_final_user_registration view, as the generated binding gives it. */
    public static FinalUserRegistrationBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /**
     * In FinalUserRegistrationBindingImpl this stores the model and requests a rebind without
     * changing any view.
     */
    public abstract void setViewModel(FinalUserRegistrationViewModel viewModel);
}
