/*
 * Abstract base of the city confirmation screen binding. It keeps final references to two buttons,
 * a switch, a city auto-complete field, a loading view and the input layout around that field,
 * plus the current CityConfirmationViewModel. Subclasses receive the views through the constructor
 * and implement setViewModel. CityConfirmationBindingImpl fills mViewModel and drives the views
 * from it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.MuniAutoCompleteTextView;

public abstract class CityConfirmationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final SwitchMaterial shopOwnerSwitch;
    public final MuniAutoCompleteTextView cityAutoComplete;
    public final LoadingView loadingView;
    public final TextInputLayout cityInputLayout;

    /**
     * Written by setViewModel in CityConfirmationBindingImpl and read on each click and binding
     * pass; it stays null until that call.
     */
    public CityConfirmationViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CityConfirmationBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton,
    SwitchMaterial shopOwnerSwitch, MuniAutoCompleteTextView cityAutoComplete, LoadingView loadingView,
    TextInputLayout cityInputLayout) {
        // The 3 is the number of observable local fields a subclass tracks;
        // CityConfirmationBindingImpl registers local ids 0, 1 and 2.
        super(_bindingComponent, _root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shopOwnerSwitch = shopOwnerSwitch;
        this.cityAutoComplete = cityAutoComplete;
        this.loadingView = loadingView;
        this.cityInputLayout = cityInputLayout;
    }

    /** The binding of an inflated fragment_city_confirmation view, as the generated binding gives it. */
    public static CityConfirmationBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public abstract void setViewModel(CityConfirmationViewModel viewModel);
}
