/*
 * Connects the city confirmation screen to CityConfirmationViewModel in both directions. Model
 * values reach the views in l(): each observed change sets a bit in mDirtyFlags through
 * onFieldChange, and l() takes and clears those bits under a lock, then updates only the views
 * tied to them. View events flow back through mSwitchListener and mCityItemListener, which write
 * the switch state and the picked item into the view model. They also flow back through
 * onItemClick, which runs the confirm, zone-list and selection actions. The constructor creates
 * the listeners before t(), because l()'s 0x10 block reads them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.u0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.MuniAutoCompleteTextView;

import analytics.onboarding.OnboardingEvent;
import app.auth.callbacks.CityConfirmationConsumer;
import app.auth.callbacks.CityConfirmationDataConsumer;
import app.auth.callbacks.SupportEvent;
import app.auth.callbacks.CityConfirmationResultConsumer;
import jaltelix.CityConfirmationCheckListener;
import jaltelix.ItemClickListener;
import er.u_2;
import app.profile.BuyerType;
import ui.country.CityConfirmationUiState;
import viewutils.ViewExtensionsKt;
import widgets.ItemClickChangeListener;

import java.util.List;
import java.util.Objects;

public final class CityConfirmationBindingImpl extends CityConfirmationBinding
        implements ItemClickListener.ItemClickHandler, CityConfirmationCheckListener.CheckedOwner {

    /**
     * Maps R.id.textView_city_selection to slot 7 of the eight-slot array that mapBindings fills
     * for the constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.textView_city_selection, 7);
    }
    // listeners
    public final ItemClickListener mConfirmCallback;
    /**
     * The source ids given at construction (3 for confirm, 1 for item selected, 4 for zone list)
     * pick the branch of onItemClick that a click runs.
     */
    public final ItemClickListener mItemSelectedCallback;
    public final ItemClickListener mSelectZoneCallback;
    /**
     * Built with this binding as its owner. l() installs it on shopOwnerSwitch, either alone or
     * passed with mSwitchListener to o3.d_2.
     */
    public final CityConfirmationCheckListener mSwitchCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener mSwitchListener = new InverseBindingListener() {
        // Hands the switch's checked state to viewModel.showError through its i method, and drops
        // the change when the view model or showError is null. Case 3 of onItemClick later reads
        // this value back to choose the buyer type.
        @Override
        public final void onChange() {
            // Inverse of viewModel.showError.get()
            boolean callbackArg0 = shopOwnerSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;
            // viewModel.showError != null
            boolean viewModelShowErrorJavaLangObjectNull = false;
            // viewModel.showError
            androidx.databinding.k_2<java.lang.Boolean> viewModelShowError = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShowError = viewModel.showError;

                viewModelShowErrorJavaLangObjectNull = (viewModelShowError) != (null);
                if (viewModelShowErrorJavaLangObjectNull) {

                    viewModelShowError.i(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener mCityItemListener = new InverseBindingListener() {
        // Hands the item now selected in cityAutoComplete to viewModel.showLoading through its i
        // method, and does nothing when the view model or showLoading is null. l() attaches it for
        // item clicks, and case 3 of onItemClick reads the value back as the chosen ServiceZone.
        @Override
        public final void onChange() {
            // Inverse of viewModel.showLoading.get()
            java.lang.Object callbackArg0 = cityAutoComplete.getSelectedItem();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;
            // viewModel.showLoading != null
            boolean viewModelShowLoadingJavaLangObjectNull = false;
            // viewModel.showLoading
            androidx.databinding.k_2<java.lang.Object> viewModelShowLoading = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShowLoading = viewModel.showLoading;

                viewModelShowLoadingJavaLangObjectNull = (viewModelShowLoading) != (null);
                if (viewModelShowLoadingJavaLangObjectNull) {

                    viewModelShowLoading.i(callbackArg0);
                }
            }
        }
    };
    // batch bind Flags
    public long mDirtyFlags = -1L;

    /**
     * Bits of mDirtyFlags are 0x1 showLoading, 0x2 city, 0x4 showError, 0x8 view model replaced
     * and 0x10 listener setup. The field starts at -1, so q() reports pending work before anything
     * runs; the constructor's call to t() narrows it to 0x10.
     */
    public CityConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private CityConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.jalridor.components.views.MuniAutoCompleteTextView) bindings[2]
            , (com.jalridor.components.views.LoadingView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags on the bound views; the root then stores this binding under
        // R.id.dataBinding so it can be found from the view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.shopOwnerSwitch.setTag(null);
        this.cityAutoComplete.setTag(null);
        this.loadingView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cityInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mConfirmCallback = new ItemClickListener(this, 3);
        mSelectZoneCallback = new ItemClickListener(this, 4);
        mSwitchCallback = new CityConfirmationCheckListener(this);
        mItemSelectedCallback = new ItemClickListener(this, 1);
        // binding init flags
        t();
    }

    // Handles the confirm click (3), the service zone click (4) and the item selection (1).
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each branch reads mViewModel once into a local and does nothing when it is null. An id
        // other than 1, 3 or 4 has no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The value that mCityItemListener stored in showLoading is read back as the
                    // chosen zone; null means nothing was picked yet.
                    ServiceZone zone = (ServiceZone) viewModel.showLoading.get();
                    if (zone != null) {
                        BuyerType buyerType;
                        // Comparing with Boolean.TRUE through Objects.equals treats a null switch
                        // state like false. A checked switch gives SHOP_OWNER; an unchecked or
                        // unset one gives NETWORK.
                        if (Objects.equals(viewModel.showError.get(), Boolean.TRUE)) {
                            buyerType = BuyerType.SHOP_OWNER;
                        } else {
                            buyerType = BuyerType.NETWORK;
                        }
                        // The event is tracked before the save starts, so it is recorded even when
                        // the save later fails.
                        viewModel.analytics.track(new OnboardingEvent.ZoneConfirmed(zone.getSlug(), buyerType));
                        fr.a_2 disposables = viewModel.disposables;
                        // Combines saveServiceZone for the zone with saveBuyerType for the buyer
                        // type through m0, h and n0. The result goes through rr.i_2 with result
                        // consumer variant 0 and then t(as.a_2.b).
                        er.q_2 saveRequest = viewModel.saveServiceZone.m0(zone).h(viewModel.saveBuyerType.n0(buyerType));
                        CityConfirmationResultConsumer mapper = new CityConfirmationResultConsumer(viewModel, 0);
                        u_2 single = new rr.i_2<>(saveRequest, mapper).t(as.a_2.b);
                        er.p_2 mainScheduler = dr.b_2.a();
                        // The consumers wrap the same view model with different variant numbers.
                        // CityConfirmationConsumer 0 wraps the observer as sideEffect, and
                        // DataConsumer 0 and ResultConsumer 1 go to lr.g_2 as onSuccess and
                        // onError.
                        CityConfirmationConsumer sideEffect = new CityConfirmationConsumer(viewModel, 0);
                        CityConfirmationDataConsumer onSuccess = new CityConfirmationDataConsumer(viewModel, 0);
                        CityConfirmationResultConsumer onError = new CityConfirmationResultConsumer(viewModel, 1);
                        lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // The observer is wrapped with sideEffect, then with the scheduler from
                        // dr.b_2.a(), before subscribing. A NullPointerException passes through
                        // unchanged. Any other Throwable from the inner call goes to hv.c0_2.R0
                        // and is rethrown as a NullPointerException with the message
                        // "subscribeActual failed" and the original as its cause.
                        try {
                            rr.h_2.a_2 wrappedObserver = new rr.h_2.a_2<>(observer, sideEffect);
                            Objects.requireNonNull(wrappedObserver, "observer is null");
                            try {
                                single.a(new rr.p_2.a_2<>(wrappedObserver, mainScheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                hv.c0_2.R0(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Reached only for a non-NullPointerException thrown outside the inner
                            // try, such as while building wrappedObserver; the result of u0_2.s is
                            // thrown.
                            throw u0_2.s(e, "subscribeActual failed", e);
                        }
                        // The observer is passed to viewModel.disposables only after subscribing
                        // returns normally; any throw above skips this line.
                        disposables.b(observer);
                    } else {
                        // With no zone picked, nothing is saved. Instead a ShowErrorMessage built
                        // from R.string.city_selection_error is passed with navigationEvent to
                        // f_2.N.
                        com.bumptech.glide.f_2.N(viewModel.navigationEvent,
                                new SupportEvent.ShowErrorMessage(viewModel.resourceProvider.getString(R.string.city_selection_error)));
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    v_2<CityConfirmationUiState> mutableCity = viewModel.liveCity;
                    CityConfirmationUiState current = viewModel.getCity().getValue();
                    // Reads the state through getCity() but writes it through liveCity.j. The copy
                    // keeps country, cities, showLoading, enableInput and flagHidden, and passes
                    // true as the fifth argument. A null state is written as null.
                    mutableCity.j(current != null ? current.copy(current.getCountry(), current.cities, current.showLoading, current.enableInput, true, current.flagHidden) : null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Tracks the click, then runs getServiceZones with Unit through t(as.a_2.b) on
                    // the dr.b_2.a() scheduler, with CityConfirmationConsumer variant 1 and
                    // CityConfirmationDataConsumer variant 2. Exceptions are handled as in the
                    // confirm branch's outer catch, and the observer reaches disposables only
                    // after a normal return.
                    viewModel.analytics.track(new OnboardingEvent.ButtonClick("service_zone_selection"));
                    fr.a_2 disposables = viewModel.disposables;
                    u_2 single = viewModel.getServiceZones.n0(kotlin.Unit.INSTANCE).t(as.a_2.b);
                    er.p_2 mainScheduler = dr.b_2.a();
                    CityConfirmationConsumer onSuccess = new CityConfirmationConsumer(viewModel, 1);
                    CityConfirmationDataConsumer onError = new CityConfirmationDataConsumer(viewModel, 2);
                    lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        single.a(new rr.p_2.a_2<>(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw u0_2.s(e, "subscribeActual failed", e);
                    }
                    disposables.b(observer);
                }
                break;
            }
        }
    }

    @Override
    public final boolean q() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value before t() has run.
            if(mDirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void t() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending bits are dropped and only 0x10 remains.
            // Because all three view masks in l() include 0x10, the next pass reattaches the
            // listeners and refreshes every view group; M() is then called.
            mDirtyFlags = 0x10L;
        }
        M();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objSource, int fieldId) {
        // localFieldId matches the ids that l() gives to updateRegistration and
        // updateLiveDataRegistration: 0 for showLoading, 1 for city and 2 for showError. The
        // result is true only when a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.databinding.k_2) objSource, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.lifecycle.LiveData) objSource, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.databinding.k_2) objSource, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.databinding.k_2 ViewModelShowLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.LiveData ViewModelCity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.k_2 ViewModelShowError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CityConfirmationViewModel ViewModel) {
        // The model is stored before the lock is taken, then 0x8 is ORed in. 0x8 falls inside all
        // three masks of l(), so every model-driven view is refreshed. notifyPropertyChanged(9)
        // and M() follow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.M();
    }

    @Override
    public final void l() {
        // dirty flag
        long dirtyFlags = 0;
        // Copying and clearing under the same lock keeps a bit that is set while l() runs for the
        // next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ServiceZone> cityCities = null;
        java.lang.Object viewModelShowLoadingGet = null;
        com.jalridor.auth.viewModels.CityConfirmationViewModel viewModel = mViewModel;
        boolean cityFlagHidden = false;
        boolean cityFlagShowLoading = false;
        boolean viewModelShowErrorNullableSafeUnboxGet = false;
        boolean cityFlagShowSwitch = false;
        androidx.databinding.k_2 viewModelShowLoading = null;
        java.lang.Boolean viewModelShowErrorNullableGet = null;
        androidx.lifecycle.LiveData viewModelCity = null;
        boolean cityFlagEnableInput = false;
        androidx.databinding.k_2 viewModelShowError = null;
        boolean cityFlagEnableConfirm = false;
        CityConfirmationUiState viewModelCityGetValue = null;

        // Example: after the first setViewModel the flags are 0x18. 0x18 ANDed with 0x19, 0x1a and
        // 0x1c is nonzero each time, so all three reads run. A lone showError change gives 0x4, so
        // only the 0x1c block and its switch update run.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    // Runs even when viewModelShowLoading is null, so a replaced or removed view
                    // model stops being observed under id 0.
                    updateRegistration(0, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(1, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = ((CityConfirmationUiState) viewModelCity.getValue());
                    }

                // With a null city state every derived value keeps its default: no cities, confirm
                // and input disabled, loading hidden. cityFlagShowSwitch comes out true because it
                // negates a flagHidden of false.
                if (viewModelCityGetValue != null) {
                    // read viewModel.city.getValue().cities
                    cityCities = viewModelCityGetValue.cities;
                    // read viewModel.city.getValue().flagHidden
                    cityFlagHidden = viewModelCityGetValue.flagHidden;
                    // read viewModel.city.getValue().enableConfirm
                    cityFlagEnableConfirm = viewModelCityGetValue.enableConfirm;
                    // read viewModel.city.getValue().enableInput
                    cityFlagEnableInput = viewModelCityGetValue.enableInput;
                    // read viewModel.city.getValue().showLoading
                    cityFlagShowLoading = viewModelCityGetValue.showLoading;
                }

                    // read !city.flagHidden
                    cityFlagShowSwitch = !cityFlagHidden;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.showError;
                    }
                    updateRegistration(2, viewModelShowError);

                    // safeUnbox below turns a null showError into false, which leaves the switch
                    // unchecked.
                    if (viewModelShowError != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorNullableGet = (java.lang.Boolean) viewModelShowError.get();
                    }

                // read safeUnbox(viewModel.showError.get())
                viewModelShowErrorNullableSafeUnboxGet = ViewDataBinding.safeUnbox(viewModelShowErrorNullableGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set: primaryButton gets the zone-list callback (id 4) and
            // secondaryButton gets the confirm callback (id 3).
            ViewExtensionsKt.setOnViewClick(this.primaryButton, mSelectZoneCallback);
            ViewExtensionsKt.setOnViewClick(this.secondaryButton, mConfirmCallback);
            CompoundButton switchButton = this.shopOwnerSwitch;
            CityConfirmationCheckListener switchCallback = this.mSwitchCallback;
            InverseBindingListener switchListener = this.mSwitchListener;
            // When mSwitchListener is null, only mSwitchCallback is attached; otherwise both are
            // passed to o3.d_2 and that object becomes the listener.
            if (switchListener == null) {
                switchButton.setOnCheckedChangeListener(switchCallback);
            } else {
                switchButton.setOnCheckedChangeListener(new o3.d_2(switchCallback, switchListener));
            }
            this.cityAutoComplete.setItemSelectedListener(mItemSelectedCallback);
            MuniAutoCompleteTextView autoComplete = this.cityAutoComplete;
            // Item clicks go through ItemClickChangeListener with mCityItemListener, which is how
            // a picked city reaches showLoading.
            autoComplete.setOnItemClickListener(new ItemClickChangeListener(autoComplete, mCityItemListener));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondaryButton.setEnabled(cityFlagEnableConfirm);
            ViewExtensionsKt.setVisible(this.shopOwnerSwitch, cityFlagShowSwitch);
            // Passes the current cities (null when there is no state) to the dropdown, using
            // R.layout.dropdown_menu_popup_item for each row.
            ViewExtensionsKt.setAdapterEntries(this.cityAutoComplete, cityCities, R.layout.dropdown_menu_popup_item, null);
            com.bumptech.glide.f_2.y(this.loadingView, cityFlagShowLoading);
            this.cityInputLayout.setEnabled(cityFlagEnableInput);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            SwitchMaterial switchMaterial = this.shopOwnerSwitch;
            // setChecked runs only when the state differs, so refreshing an unchanged value leaves
            // the switch alone.
            if (switchMaterial.isChecked() != viewModelShowErrorNullableSafeUnboxGet) {
                switchMaterial.setChecked(viewModelShowErrorNullableSafeUnboxGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            MuniAutoCompleteTextView autoComplete = this.cityAutoComplete;
            // A null showLoading value leaves the field's text and selection as they were.
            // Otherwise the text is set from toString() with filtering off (false), and the same
            // item is selected.
            if (viewModelShowLoadingGet != null) {
                autoComplete.setText(viewModelShowLoadingGet.toString(), false);
                autoComplete.setSelectedItem(viewModelShowLoadingGet);
            }
        }
    }
}
