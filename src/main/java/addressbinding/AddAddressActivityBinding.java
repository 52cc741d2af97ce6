/*
 * Holds the typed views of activity_add_address and the screen's view model. inflate builds the
 * layout through DataBindingUtil, which returns the subclass that fills these fields and attaches
 * the click listeners. The click code reads viewModel only when a click happens, so setViewModel
 * has to be called before the buttons are used.
 */
package addressbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jalridor.address.viewmodels.AddressLocationViewModel;
import com.jalridor.android.R;

import android.widget.TextView;

/**
 * Data binding of activity_add_address: the map screen's toolbar, map and buttons, bound to the
 * screen's view model. AddAddressActivityBindingImpl looks the views up and sets the clicks.
 */
public abstract class AddAddressActivityBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once, by the constructor, from the views the subclass
     * looked up.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FragmentContainerView fragmentMap;
    @NonNull
    public final Group groupDenied;
    @NonNull
    public final TextView textViewDeniedMessage;
    @NonNull
    public final MaterialButton buttonNotConfirmLocation;
    @NonNull
    public final TextView textViewLocationNotFound;
    @NonNull
    public final MaterialButton buttonConfirmLocation;

    /** The view model the buttons post to; null until the screen sets it. */
    @Nullable
    public AddressLocationViewModel viewModel;

    protected AddAddressActivityBinding(Object bindingComponent, View root, MaterialToolbar toolbar,
            FragmentContainerView fragmentMap, Group groupDenied, TextView textViewDeniedMessage,
            MaterialButton buttonNotConfirmLocation, TextView textViewLocationNotFound,
            MaterialButton buttonConfirmLocation) {
        // The 0 is the number of observable fields this binding listens to; there are none, which
        // is why the subclass's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.fragmentMap = fragmentMap;
        this.groupDenied = groupDenied;
        this.textViewDeniedMessage = textViewDeniedMessage;
        this.buttonNotConfirmLocation = buttonNotConfirmLocation;
        this.textViewLocationNotFound = textViewLocationNotFound;
        this.buttonConfirmLocation = buttonConfirmLocation;
    }

    /**
     * The subclass stores the model, marks the binding dirty and asks for a rebind.
     */
    public abstract void setViewModel(@Nullable AddressLocationViewModel viewModel);

    @NonNull
    public static AddAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false creates the root unattached, with no layout params taken from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_address, null, false);
    }
}
