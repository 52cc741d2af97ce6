/*
 * Binds the location details screen to a LocationDetailsViewModel. The view model's state LiveData
 * supplies the title (a string resource formatted with firstName), the loading flag, and two
 * observables, city and details, whose values fill the two inputs. Edits in the inputs flow back
 * through two InverseBindingListeners into those observables. The save button copies the current
 * state, builds a NameRequest from the two input texts and subscribes to the repository call; the
 * details button calls showCompletion on the item. Each source of change sets its own bit in
 * mDirtyFlags, and executeBindings refreshes only the views whose masks include a set bit.
 */
package app.binding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import app.auth.callbacks.CallbackDispatcher;
import app.profile.NameRequest;
import app.ui.model.LocationDetailsUiModel;
import app.ui.model.UiModelUpdater;
import app.ui.profile.LocationDetailsFragmentListener;
import callback.ClickListener;
import com.jalridor.card.viewmodel.LocationDetailsViewModel;
import viewutils.ViewExtensionsKt;

import java.util.Objects;

public final class LocationDetailsBindingImpl extends LocationDetailsBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback12;
    public final ClickListener mCallback11;
    // writes the edited city back into the view model's state
    public InverseBindingListener cityTextWatcher = new InverseBindingListener() {
        // Passes the value o3.g_2.a returns for mCityInput to the city observable's i. It does
        // nothing unless a view model, a current state value and its city field all exist.
        @Override
        public void onChange() {
            // localize variables for thread safety
            java.lang.String cityDaGet = o3.g_2.a(LocationDetailsBindingImpl.this.mCityInput);
            boolean cityDaCityJavaLangObjectNull = false;
            LocationDetailsViewModel viewModel = LocationDetailsBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<LocationDetailsUiModel> viewModelState = null;
            LocationDetailsUiModel dataStateGetValue = null;

            // viewModel != null
            cityDaCityJavaLangObjectNull = (viewModel) != (null);
            if (cityDaCityJavaLangObjectNull) {




                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.state;
                }


                if (viewModelState != null) {

                    // viewModel.state.getValue()
                    dataStateGetValue = viewModelState.getValue();
                }
                // viewModel.state.getValue() != null
                boolean viewModelStateJavaLangObjectNull = false;

                // viewModel.state.getValue() != null
                viewModelStateJavaLangObjectNull = (dataStateGetValue) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    // viewModel.state.getValue().city != null
                    boolean viewModelStateGetValueCityJavaLangObjectNull = false;

                    // viewModel.state.getValue().city != null
                    viewModelStateGetValueCityJavaLangObjectNull = (dataStateGetValue.city) != (null);
                    if (viewModelStateGetValueCityJavaLangObjectNull) {



                        // City is registered as local field 1, so any change it reports sets 0x2
                        // and re-runs the city binding.
                        dataStateGetValue.city.i(((java.lang.String) cityDaGet));
                    }
                }
            }
        }
    };
    // writes the edited details back into the view model's state
    public InverseBindingListener detailsTextWatcher = new InverseBindingListener() {
        // Same path as the city watcher, for mDetailsInput and the details observable, which is
        // registered as local field 2.
        @Override
        public void onChange() {
            // localize variables for thread safety
            java.lang.String detailsDataGet = o3.g_2.a(LocationDetailsBindingImpl.this.mDetailsInput);
            boolean detailsDataDetailsJavaLangObjectNull = false;
            LocationDetailsViewModel viewModel = LocationDetailsBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<LocationDetailsUiModel> viewModelState = null;
            LocationDetailsUiModel dataStateGetValue = null;

            // viewModel != null
            detailsDataDetailsJavaLangObjectNull = (viewModel) != (null);
            if (detailsDataDetailsJavaLangObjectNull) {




                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.state;
                }


                if (viewModelState != null) {

                    // viewModel.state.getValue()
                    dataStateGetValue = viewModelState.getValue();
                }
                // viewModel.state.getValue() != null
                boolean viewModelStateJavaLangObjectNull = false;

                // viewModel.state.getValue() != null
                viewModelStateJavaLangObjectNull = (dataStateGetValue) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    // viewModel.state.getValue().details != null
                    boolean viewModelStateGetValueDetailsJavaLangObjectNull = false;

                    // viewModel.state.getValue().details != null
                    viewModelStateGetValueDetailsJavaLangObjectNull = (dataStateGetValue.details) != (null);
                    if (viewModelStateGetValueDetailsJavaLangObjectNull) {



                        dataStateGetValue.details.i(((java.lang.String) detailsDataGet));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 state LiveData, 0x2 state.city, 0x4 state.details, 0x8 item, 0x10 view model, 0x20
     * full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        // Labels and input layouts are only located by id into slots 7 to 10; they are not passed
        // to the superclass.
        sViewsWithIds.put(com.jalridor.android.R.id.cityLabel, 7);
        sViewsWithIds.put(com.jalridor.android.R.id.cityInputLayout, 8);
        sViewsWithIds.put(com.jalridor.android.R.id.detailsLabel, 9);
        sViewsWithIds.put(com.jalridor.android.R.id.detailsInputLayout, 10);
    }

    public LocationDetailsBindingImpl(final DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 6 are tagged views given to the superclass, and 7 to 10 are the views
        // found by id.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LocationDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot order maps to the constructor as city input 2, save button 4, details input 3,
        // scroll view 0, loading 6, details button 5, title 1.
        super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[4],
            (com.google.android.material.textfield.TextInputEditText) bindings[3],
            (androidx.core.widget.NestedScrollView) bindings[0],
            (com.jalridor.components.views.LoadingView) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[5],
            (android.widget.TextView) bindings[1]);
        this.mCityInput.setTag(null);
        this.mSaveButton.setTag(null);
        this.mDetailsInput.setTag(null);
        this.mScrollView.setTag(null);
        this.mLoading.setTag(null);
        this.mDetailsButton.setTag(null);
        this.mTitle.setTag(null);
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // Source ids: 1 for the save button listener (mCallback11) and 2 for the details button
        // (mCallback12), as executeBindings assigns them.
        this.mCallback12 = new ClickListener(this, 2);
        this.mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask in executeBindings, so this rebuilds all views, the
            // click listeners and the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 is the state LiveData, 1
        // is city and 2 is details.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((LiveData<LocationDetailsUiModel>) object, fieldId);
            case 1:
                return onChangeStateCity((androidx.databinding.k_2<String>) object, fieldId);
            case 2:
                return onChangeStateDetails((androidx.databinding.k_2<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<LocationDetailsUiModel> ViewModelState, int fieldId) {
        // Only field id 0 sets the bit; returning true asks the library to schedule a rebind. The
        // city and details handlers below follow the same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCity(androidx.databinding.k_2<String> StateCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDetails(androidx.databinding.k_2<String> StateDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(LocationDetailsFragmentListener Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x8 appears in none of executeBindings' masks, so this rebind updates no view; the
            // details button reads mItem when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setViewModel(LocationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of masks 0x31, 0x33 and 0x35, so a new view model refreshes the title,
            // the loading view and both inputs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String daCity = null;
        androidx.databinding.k_2<java.lang.String> stateCity = null;
        LocationDetailsViewModel viewModel = this.mViewModel;
        java.lang.String stateDetailsGetValue = null;
        java.lang.String firstNameFormatDataStateGetValueFirstName = null;
        androidx.databinding.k_2<java.lang.String> stateDetails = null;
        boolean dataStateIsLoading = false;
        LiveData<LocationDetailsUiModel> viewModelState = null;
        LocationDetailsUiModel dataStateGetValue = null;

        // 0x37 covers every bit except 0x8 (the item); any of them forces state and its current
        // value to be re-read.
        if ((dirtyFlags & 0x37L) != 0) {


            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.state;
            }
            // Re-registering on each pass moves the observer to the new view model's LiveData, or
            // drops it when there is none.
            updateLiveDataRegistration(0, viewModelState);


            if (viewModelState != null) {

                // viewModel.state.getValue()
                dataStateGetValue = viewModelState.getValue();
            }
                // 0x31 means state, view model or full refresh; changes to city or details alone
                // (0x2, 0x4) leave the title and loading view alone. When there is no state value,
                // the title is still built, with a null first-name argument to getString.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (dataStateGetValue != null) {
                            // read viewModel.state.getValue().firstName
                            firstNameFormatDataStateGetValueFirstName = dataStateGetValue.firstName;
                            // read viewModel.state.getValue().isLoading
                            dataStateIsLoading = dataStateGetValue.isLoading;
                        }


                        // read @string/location_details_step_title formatted with the first name
                        firstNameFormatDataStateGetValueFirstName = this.mTitle.getResources().getString(com.jalridor.android.R.string.location_details_step_title, firstNameFormatDataStateGetValueFirstName);
                }

            // 0x33 adds city's own bit to 0x31, so a change reported by the city observable
            // refreshes only the city input.
            if ((dirtyFlags & 0x33L) != 0) {

                if (dataStateGetValue != null) {

                    // read viewModel.state.getValue().city
                    stateCity = dataStateGetValue.city;
                }


                // Passing null when the state or city is missing unregisters slot 1; otherwise
                // city changes arrive as local field 1 and set 0x2.
                updateRegistration(1, stateCity);

                // daCity stays null when there is no city observable, and the input then receives
                // null.
                if (stateCity != null) {
                    // read viewModel.state.getValue().city.get()
                    daCity = stateCity.C;
                }
            }

            // Same pattern for details, with bit 0x4 and registration slot 2.
            if ((dirtyFlags & 0x35L) != 0) {

                if (dataStateGetValue != null) {

                    // read viewModel.state.getValue().details
                    stateDetails = dataStateGetValue.details;
                }

                updateRegistration(2, stateDetails);

                if (stateDetails != null) {
                    // read viewModel.state.getValue().details.get()
                    stateDetailsGetValue = stateDetails.C;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Hands the city input and its value to o3.g_2.b whenever the city mask fires.
            o3.g_2.b(this.mCityInput, daCity);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers and click listeners are attached only on a full refresh; they read
            // mViewModel and mItem when they run, so replacing either needs no reattach.
            o3.g_2.c(this.mCityInput, null, cityTextWatcher);
            ViewExtensionsKt.setOnViewClick(this.mSaveButton, this.mCallback11);
            ViewExtensionsKt.setOnViewClick(this.mDetailsButton, this.mCallback12);
            o3.g_2.c(this.mDetailsInput, null, detailsTextWatcher);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            o3.g_2.b(this.mDetailsInput, stateDetailsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The loading view and the title are both updated under the 0x31 mask.
            com.bumptech.glide.f_2.y(this.mLoading, dataStateIsLoading);
            o3.g_2.b(this.mTitle, firstNameFormatDataStateGetValueFirstName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the save button; nothing happens without a view model.
            case 1: {
                // localize variables for thread safety
                LocationDetailsViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (mCityInput != null) {
                        mCityInput.getText();
                        if (mDetailsInput != null) {
                            mDetailsInput.getText();
                            Editable city = mCityInput.getText();
                            Editable details = mDetailsInput.getText();
                            Objects.requireNonNull(viewModel);
                            ss.j_2.g(city, "city");
                            ss.j_2.g(details, "details");
                            v_2<LocationDetailsUiModel> mutableState = viewModel.mutableState;
                            LocationDetailsUiModel currentState = mutableState.getValue();
                            // Passes mutableState.j a copy of the current state with true as its
                            // first argument and the same firstName, city and details; with no
                            // current state it passes null.
                            mutableState.j(currentState != null ? currentState.copy(true, currentState.firstName, currentState.city, currentState.details) : null);
                            fr.a_2 disposables = viewModel.disposables;
                            android.support.v4.media.b_2 repository = viewModel.repository;
                            NameRequest request;
                            // Only the eighth and ninth arguments carry data, the city and details
                            // texts as strings; the other data arguments are null.
                            request = new NameRequest(null, null, null, null, null, null, null, city.toString(), details.toString(),
                                    null, null, null, 3711);
                            // save on a background scheduler and deliver the result through the observer
                            er.f_2 single = repository.m0(request).v(as.a_2.b);
                            er.p_2 scheduler = dr.b_2.a();
                            // Both handlers hold the view model. The observer built from them,
                            // wrapped with the scheduler from dr.b_2.a, is what single.e receives.
                            CallbackDispatcher onError = new CallbackDispatcher(viewModel, 7);
                            UiModelUpdater onSuccess = new UiModelUpdater(viewModel, 1);
                            lr.f_2 observer = new lr.f_2(onSuccess, onError);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                single.e(new mr.i_2.a_2(observer, scheduler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                throw android.support.v4.media.a_2.c(e, e,
                                        "Actually not, but can't pass out an exception otherwise...", e);
                            }
                            // The observer is handed to the view model's disposables after the
                            // subscription.
                            disposables.b(observer);
                        }
                    }
                }
                break;
            }
            // Id 2 is the details button; it calls showCompletion only when an item is set.
            case 2: {
                // localize variables for thread safety
                LocationDetailsFragmentListener item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // item.showCompletion
                    item.showCompletion();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): state.city
        flag 2 (0x4L): state.details
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
