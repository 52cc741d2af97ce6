/*
 * Holds typed references to the checkout form's widgets, most of them exposed under two or more
 * field names so callers using either the layout's id-based names or shorter names reach the same
 * object. CheckoutFormBinding supplies the views from its slot array, and this constructor copies
 * each argument into all of its aliases. The static inflate method inflates the checkout layout
 * and returns the binding data binding built for it.
 */
package app.checkout3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.address.view.AddressFormView;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.NoConnectionView;

/**
 * Abstract: instances come from a subclass such as CheckoutFormBinding, which passes the views it
 * mapped.
 */
public abstract class CheckoutFormBindingBase extends ViewDataBinding {

    /**
     * Parameters follow the alphabetical order of the layout ids' camel-case names, and the
     * subclass passes slots to match; reordering them here without changing the caller would
     * silently swap views of the same type, such as the email and fiscal id inputs.
     */
    public CheckoutFormBindingBase(Object _bindingComponent, View _root, AddressFormView addressFormView, MaterialAutoCompleteTextView autocompleteEditTextClientMobile, TextInputLayout autocompleteEditTextClientMobileTil, MaterialAutoCompleteTextView autocompleteEditTextClientName, TextInputLayout autocompleteEditTextClientNameTil, MaterialButton buttonCreateOrder, MaterialButton buttonVerifyAddress, MaterialAutoCompleteTextView dropdownFiscalTypes, TextInputEditText editTextEmail, TextInputLayout editTextEmailTil, TextInputEditText editTextFiscalId, TextInputLayout editTextFiscalIdTil, TextInputEditText editTextLeaderLastName, TextInputLayout editTextLeaderLastNameTil, TextInputEditText editTextLeaderName, TextInputLayout editTextLeaderNameTil, LinearLayout fiscalIdContainer, ImageView imageViewInfo, LoadingView loadingView, NestedScrollView nestedScrollView, NoConnectionView noConnectionView, TextView textViewAddressVerified, TextView textViewDiscount, TextView textViewLeaderCity, TextView textViewManualAddress, TextView textViewProfit, TextView textViewTotal, TextView textViewTotalPayOnDelivery, Toolbar toolbar) {
        // The 0 tells ViewDataBinding there are no observable local fields, which is why the
        // subclass's onFieldChange never has a field to handle.
        super(_bindingComponent, _root, 0);
        // Each view is stored first under a short name; the id-named aliases below refer to the
        // same instances.
        this.addressFormView = addressFormView;
        this.clientMobileInput = autocompleteEditTextClientMobile;
        this.clientMobileLayout = autocompleteEditTextClientMobileTil;
        this.clientNameInput = autocompleteEditTextClientName;
        this.clientNameLayout = autocompleteEditTextClientNameTil;
        this.createOrderButton = buttonCreateOrder;
        this.verifyAddressButton = buttonVerifyAddress;
        this.fiscalTypeDropdown = dropdownFiscalTypes;
        this.emailInput = editTextEmail;
        this.emailLayout = editTextEmailTil;
        this.fiscalIdInput = editTextFiscalId;
        this.fiscalIdLayout = editTextFiscalIdTil;
        this.lastNameInput = editTextLeaderLastName;
        this.lastNameLayout = editTextLeaderLastNameTil;
        this.nameInput = editTextLeaderName;
        this.nameLayout = editTextLeaderNameTil;
        this.fiscalIdContainer = fiscalIdContainer;
        this.infoIcon = imageViewInfo;
        this.loadingView = loadingView;
        this.scrollView = nestedScrollView;
        this.noConnectionView = noConnectionView;
        this.addressVerifiedLabel = textViewAddressVerified;
        this.discountValue = textViewDiscount;
        this.leaderCityLabel = textViewLeaderCity;
        this.manualAddressLabel = textViewManualAddress;
        this.profitValue = textViewProfit;
        this.totalValue = textViewTotal;
        this.payOnDeliveryValue = textViewTotalPayOnDelivery;
        this.toolbar = toolbar;
        // The root is cast rather than passed typed, so a root that is not a CoordinatorLayout
        // throws ClassCastException here, during binding construction.
        this.coordinatorLayout = (CoordinatorLayout) _root;
        this.autocompleteEditTextClientName = autocompleteEditTextClientName;
        // nameField is a third name for the client name input; nameField, clientNameInput and
        // autocompleteEditTextClientName all return one view.
        this.nameField = autocompleteEditTextClientName;
        this.autocompleteEditTextClientNameTil = autocompleteEditTextClientNameTil;
        this.autocompleteEditTextClientMobile = autocompleteEditTextClientMobile;
        this.mobileField = autocompleteEditTextClientMobile;
        // The client mobile input has four names: clientMobileInput,
        // autocompleteEditTextClientMobile, mobileField and clientPhoneInput.
        this.clientPhoneInput = autocompleteEditTextClientMobile;
        this.autocompleteEditTextClientMobileTil = autocompleteEditTextClientMobileTil;
        this.editTextLeaderName = editTextLeaderName;
        this.editTextLeaderNameTil = editTextLeaderNameTil;
        this.editTextLeaderLastName = editTextLeaderLastName;
        this.editTextLeaderLastNameTil = editTextLeaderLastNameTil;
        this.editTextEmail = editTextEmail;
        this.editTextEmailTil = editTextEmailTil;
        this.editTextFiscalId = editTextFiscalId;
        this.editTextFiscalIdTil = editTextFiscalIdTil;
        this.dropdownFiscalIdType = dropdownFiscalTypes;
        this.addressForm = addressFormView;
        // Three names lead to the address form: addressFormView, addressForm and addressSearch.
        this.addressSearch = addressFormView;
        this.buttonCreateOrder = buttonCreateOrder;
        this.buttonVerifyAddress = buttonVerifyAddress;
        this.imageViewInfo = imageViewInfo;
        this.textViewLeaderCity = textViewLeaderCity;
        // editTextLeaderCity holds the same TextView as textViewLeaderCity and leaderCityLabel,
        // despite its name.
        this.editTextLeaderCity = textViewLeaderCity;
        this.textViewAddressVerified = textViewAddressVerified;
        this.textViewManualAddress = textViewManualAddress;
        this.textViewTotal = textViewTotal;
        this.textViewDiscount = textViewDiscount;
        // The profit and pay-on-delivery values get id-style names that differ from their ids:
        // textViewTotalProfit for textView_profit and textViewTotalUponDelivery for
        // textView_total_pay_on_delivery.
        this.textViewTotalProfit = textViewProfit;
        this.textViewTotalUponDelivery = textViewTotalPayOnDelivery;
        // The fiscal id type dropdown's layout is passed to no binding argument; it is looked up.
        this.fiscalIdTypeTil = _root.findViewById(R.id.textInputLayout_dropdown);
    }

    public final TextInputLayout fiscalIdTypeTil;

    /** Inflates activity_checkout and binds it, as the screen does in setContentView. */
    public static @NonNull CheckoutFormBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller attaches the root itself;
        // the result is cast to this type, so the layout's binding must extend it or a
        // ClassCastException is thrown.
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout, null, false);
    }

    /*
     * The same views under the names the screen and its callbacks read them by (the layout's ids).
     */

    public final @NonNull CoordinatorLayout coordinatorLayout;

    /**
     * The fields from here on are final and set once in the constructor, so aliases never diverge
     * and a change made to a view through one name shows through all of its names.
     */
    public final @NonNull MaterialAutoCompleteTextView autocompleteEditTextClientName;

    public final @NonNull MaterialAutoCompleteTextView nameField;

    public final @NonNull TextInputLayout autocompleteEditTextClientNameTil;

    public final @NonNull MaterialAutoCompleteTextView autocompleteEditTextClientMobile;

    public final @NonNull MaterialAutoCompleteTextView mobileField;

    public final @NonNull MaterialAutoCompleteTextView clientPhoneInput;

    public final @NonNull TextInputLayout autocompleteEditTextClientMobileTil;

    public final @NonNull TextInputEditText editTextLeaderName;

    public final @NonNull TextInputLayout editTextLeaderNameTil;

    public final @NonNull TextInputEditText editTextLeaderLastName;

    public final @NonNull TextInputLayout editTextLeaderLastNameTil;

    public final @NonNull TextInputEditText editTextEmail;

    public final @NonNull TextInputLayout editTextEmailTil;

    public final @NonNull TextInputEditText editTextFiscalId;

    public final @NonNull TextInputLayout editTextFiscalIdTil;

    public final @NonNull MaterialAutoCompleteTextView dropdownFiscalIdType;

    public final @NonNull AddressFormView addressForm;

    public final @NonNull AddressFormView addressSearch;

    public final @NonNull MaterialButton buttonCreateOrder;

    public final @NonNull MaterialButton buttonVerifyAddress;

    public final @NonNull ImageView imageViewInfo;

    public final @NonNull TextView textViewLeaderCity;

    public final @NonNull TextView editTextLeaderCity;

    public final @NonNull TextView textViewAddressVerified;

    public final @NonNull TextView textViewManualAddress;

    public final @NonNull TextView textViewTotal;

    public final @NonNull TextView textViewDiscount;

    public final @NonNull TextView textViewTotalProfit;

    public final @NonNull TextView textViewTotalUponDelivery;

    /**
     * Short-named fields, stored first in the constructor, hold the same views as the id-named
     * ones above.
     */
    public final @NonNull AddressFormView addressFormView;

    public final @NonNull MaterialAutoCompleteTextView clientMobileInput;

    public final @NonNull TextInputLayout clientMobileLayout;

    public final @NonNull MaterialAutoCompleteTextView clientNameInput;

    public final @NonNull TextInputLayout clientNameLayout;

    public final @NonNull MaterialButton createOrderButton;

    public final @NonNull MaterialButton verifyAddressButton;

    public final @NonNull MaterialAutoCompleteTextView fiscalTypeDropdown;

    public final @NonNull TextInputEditText emailInput;

    public final @NonNull TextInputLayout emailLayout;

    public final @NonNull TextInputEditText fiscalIdInput;

    public final @NonNull TextInputLayout fiscalIdLayout;

    public final @NonNull TextInputEditText lastNameInput;

    public final @NonNull TextInputLayout lastNameLayout;

    public final @NonNull TextInputEditText nameInput;

    public final @NonNull TextInputLayout nameLayout;

    public final @NonNull LinearLayout fiscalIdContainer;

    public final @NonNull ImageView infoIcon;

    /**
     * loadingView and noConnectionView have a single name each, unlike the form inputs.
     */
    public final @NonNull LoadingView loadingView;

    public final @NonNull NestedScrollView scrollView;

    public final @NonNull NoConnectionView noConnectionView;

    public final @NonNull TextView addressVerifiedLabel;

    public final @NonNull TextView discountValue;

    public final @NonNull TextView leaderCityLabel;

    public final @NonNull TextView manualAddressLabel;

    public final @NonNull TextView profitValue;

    public final @NonNull TextView totalValue;

    public final @NonNull TextView payOnDeliveryValue;

    public final @NonNull Toolbar toolbar;
}
