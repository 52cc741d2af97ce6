/*
 * Binds the country-selection screen's views to a CountrySelectionViewModel. Its countries
 * LiveData carries a CountryUiState: the entries fill the spinner, the selection picks the spinner
 * position, and the campaign and loading flag drive the back image and the loading view. Changes
 * arrive through onFieldChange or setViewModel, which set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * those bits cover. User input flows back through selectionListener, which writes the spinner
 * position into the state, and through onItemClick with callback ids 2 and 3, which use the view
 * model's analytics and navigationEvent.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.jalridor.auth.viewModels.CountrySelectionViewModel;
import com.jalridor.base.data.CountryInfo;
import com.jalridor.components.views.LoadingView;

import adapters.FlagViewBinder;
import analytics.onboarding.OnboardingEvent;
import app.auth.callbacks.ScreenEffect;
import app.campaign.model.Campaign;
import app.deeplink.AnalyticsCampaign;
import jaltelix.CityListHolder;
import jaltelix.ItemClickListener;
import collections.ListUtils;
import listeners.ItemSelectedListener;
import text.StringUtils;
import ui.country.CountryEntry;
import ui.country.CountryUiState;
import viewutils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ItemClickHandler so the ItemClickListener instances built with ids 2 and 3 route to
 * onItemClick, and HolderOwner so the CityListHolder can be constructed with this binding.
 */
public final class CountrySelectionBindingImpl extends CountrySelectionBinding implements ItemClickListener.ItemClickHandler, CityListHolder.HolderOwner {

    /**
     * Maps layout view ids to slots in the 13-slot array that mapBindings fills; slots 5 to 12
     * come from these ids, while slots 0 to 4 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    // writes the spinner's selected position back into the selection of the view model's state
    public InverseBindingListener selectionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int selectedItemPosition = CountrySelectionBindingImpl.this.countrySpinner.getSelectedItemPosition();
            CountrySelectionViewModel viewModel = CountrySelectionBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData countries = viewModel.countries;
                if (countries != null) {
                    CountryUiState state = (CountryUiState) countries.getValue();
                    if (state != null) {
                        ObservableInt selection = state.selection;
                        // A write happens only when the spinner and state differ; the selection's
                        // observers include this binding as local field 1, so a write sets bit 2
                        // and schedules a rebind.
                        if (selection != null && selectedItemPosition != selection.get()) {
                            selection.set(selectedItemPosition);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pending-update bits are 1 for the countries LiveData, 2 for the selection ObservableInt, 4
     * for a new view model and 8 for a full invalidate; the constructor's invalidateAll replaces
     * the -1 start value with 8.
     */
    public long dirtyFlags = -1L;

    /**
     * These callbacks are created once and installed only on a full invalidate; the ids 3 and 2
     * are what onItemClick switches on.
     */
    public final ItemClickListener secondaryClickCallback;
    public final CityListHolder itemSelectedCallback;
    public final ItemClickListener primaryClickCallback;

    static {
        viewIndexById.put(com.jalridor.android.R.id.cardView_seller, 5);
        viewIndexById.put(com.jalridor.android.R.id.button_seller, 6);
        viewIndexById.put(com.jalridor.android.R.id.imageView_seller, 7);
        viewIndexById.put(com.jalridor.android.R.id.textView_seller, 8);
        viewIndexById.put(com.jalridor.android.R.id.cardView_buyer, 9);
        viewIndexById.put(com.jalridor.android.R.id.button_buyer, 10);
        viewIndexById.put(com.jalridor.android.R.id.imageView_buyer, 11);
        viewIndexById.put(com.jalridor.android.R.id.textView, 12);
    }

    public CountrySelectionBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root and returns the 13 view slots that the private constructor
        // casts and passes to the superclass constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIndexById));
    }

    private CountrySelectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (MaterialButton) bindings[10], (MaterialButton) bindings[6],
                (MaterialButton) bindings[3], (CardView) bindings[9], (CardView) bindings[5], (ImageView) bindings[7],
                (LoadingView) bindings[4], (AppCompatSpinner) bindings[1]);
        this.backImage.setTag(null);
        this.tertiaryButton.setTag(null);
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countrySpinner.setTag(null);
        // This tag on the root points at this instance, which is how DataBindingUtil finds the
        // binding for a view.
        root.setTag(com.jalridor.android.R.id.dataBinding, this);
        // listeners
        this.secondaryClickCallback = new ItemClickListener(this, 3);
        this.itemSelectedCallback = new CityListHolder(this);
        this.primaryClickCallback = new ItemClickListener(this, 2);
        // Sets bit 8 and requests a rebind, so the first executeBindings installs the listeners
        // and fills every data-driven view.
        invalidateAll();
    }

    /**
     * Local field 0 is the countries LiveData and 1 is the state's selection, both registered in
     * executeBindings; only fieldId 0 sets bit 1 or 2 and returns true to schedule a rebind, and
     * any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean asyncUpdate = false;
        switch (localFieldId) {
        case 0 : {
            LiveData countries = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    asyncUpdate = true;
                }
            }
            return asyncUpdate;
        }
        case 1 : {
            ObservableInt selection = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    asyncUpdate = true;
                }
            }
            return asyncUpdate;
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountrySelectionViewModel viewModel = this.mViewModel;
        boolean loading = false;
        Campaign campValue = null;
        LiveData LiveData = null;
        CountryUiState stateValue = null;
        String str = null;
        ObservableInt selected = null;
        int SelectedItemPosition = 0;
        List<CountryEntry> entriesValue = null;

        // Mask 15 covers every bit, so any change rereads the state, and the LiveData registration
        // is renewed so a new view model's countries replaces the old one.
        if ((dirtyFlags & 15L) != 0L) {
            LiveData = viewModel != null ? viewModel.countries : null;
            updateLiveDataRegistration(0, LiveData);
            if (LiveData != null) {
                stateValue = (CountryUiState) LiveData.getValue();
            }
            // Mask 13 leaves out bit 2: with flags 2, 2 & 13 = 0, so a selection-only change skips
            // campaign and loading here and also skips the image and loading block below.
            if ((dirtyFlags & 13) != 0L) {
                if (stateValue != null) {
                    campValue = stateValue.campaign;
                    loading = stateValue.loading;
                } else {
                    campValue = null;
                    loading = false;
                }
                // With no campaign, str stays null and the back image is loaded with null.
                if (campValue != null) {
                    str = campValue.imageUrl;
                }
            }
            if (stateValue != null) {
                entriesValue = stateValue.entries;
                selected = stateValue.selection;
            }
            // Re-registering on each pass follows a new state's ObservableInt; with no state,
            // selected is null and the spinner goes to position 0.
            updateRegistration(1, selected);
            if (selected != null) {
                SelectedItemPosition = selected.get();
            }
        }
        // Bit 8 comes only from invalidateAll, so listeners are installed per full invalidate, not
        // per data change; the spinner gets one ItemSelectedListener carrying both the
        // CityListHolder and selectionListener.
        if ((dirtyFlags & 8) != 0) {
            ViewExtensionsKt.setOnViewClick(this.backImage, this.primaryClickCallback);
            ViewExtensionsKt.setOnViewClick(this.tertiaryButton, this.secondaryClickCallback);
            AdapterView countrySpinner = this.countrySpinner;
            CityListHolder itemSelectedCallback = this.itemSelectedCallback;
            InverseBindingListener selectionListener = this.selectionListener;
            if (itemSelectedCallback == null && selectionListener == null) {
                countrySpinner.setOnItemSelectedListener(null);
            } else {
                countrySpinner.setOnItemSelectedListener(new ItemSelectedListener(itemSelectedCallback, selectionListener));
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // The loading flag is handed with loadingView to f_2.y.
            ViewExtensionsKt.loadImage(this.backImage, str, null);
            com.bumptech.glide.f_2.y(this.loadingView, loading);
        }
        if ((dirtyFlags & 15) != 0) {
            AppCompatSpinner countrySpinner = this.countrySpinner;
            // Each entry becomes a map keyed label and image, which the from array pairs in order
            // with textView_title and imageView_flag; two entries give two rows, and null entries
            // give an empty adapter.
            ArrayList list = new ArrayList<>();
            int size = entriesValue != null ? entriesValue.size() : 0;
            for (int i = 0; i < size; i++) {
                HashMap map = new HashMap<>();
                map.put("label", entriesValue.get(i).label);
                map.put("image", entriesValue.get(i).countryInfo.getFlagUrl());
                list.add(map);
            }
            String[] from = {"label", "image"};
            SimpleAdapter adapter = new SimpleAdapter(countrySpinner.getContext(), list,
                    com.jalridor.android.R.layout.item_onboarding_country, from,
                    new int[]{com.jalridor.android.R.id.textView_title, com.jalridor.android.R.id.imageView_flag});
            // SimpleAdapter offers each bound view to its view binder first, so FlagViewBinder
            // gets the chance to handle the image value.
            adapter.setViewBinder(new FlagViewBinder(countrySpinner));
            // The adapter is rebuilt on every pass, even a selection-only one, and setSelection
            // runs after setAdapter so the position applies to the new rows.
            countrySpinner.setAdapter(adapter);
            countrySpinner.setSelection(SelectedItemPosition);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with 8, which still passes
                // every mask in executeBindings (15, 13 and 8).
                this.dirtyFlags = 8;
        }
            requestRebind();
    }
    @Override
    public final void setViewModel(CountrySelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 4 makes the next pass reread countries and refresh every data-driven view.
                this.dirtyFlags |= 4;
        }
            notifyPropertyChanged(9);
        requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Id 2 comes from the back image callback and 3 from the tertiary button callback; any
        // other id does nothing.
        switch(callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                CountrySelectionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData countries = viewModel.countries;
                    if (countries != null) {
                        CountryUiState countriesGetValue = (CountryUiState) countries.getValue();
                        if (countriesGetValue != null) {
                            Campaign campaign = countriesGetValue.campaign;
                            // The campaign is tracked whenever one is present, but navigation
                            // follows only when actionUrl is not blank; with no campaign the click
                            // does nothing.
                            if (campaign != null) {
                                String campId = campaign.id;
                                viewModel.analytics.trackCampaign(new AnalyticsCampaign(campId));
                                if (!StringUtils.isBlank(campaign.actionUrl)) {
                                    // An OpenCampaignLink effect for actionUrl is passed with the
                                    // view model's navigationEvent to f_2.N.
                                    com.bumptech.glide.f_2.N(viewModel.navigationEvent, new ScreenEffect.OpenCampaignLink(campaign.actionUrl));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CountrySelectionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The chat event is tracked before the state is read, so it is recorded even
                    // when a null state means no effect follows.
                    viewModel.analytics.track(new OnboardingEvent.ChatWithAgentEvent("country_selection"));
                    CountryUiState countryUiState = (CountryUiState) viewModel.countries.getValue();
                    if (countryUiState != null) {
                        // The entry at the current selection index comes from getOrNull; a null
                        // result leads to the fallback number below.
                        CountryEntry countryEntry = ListUtils.getOrNull(countryUiState.entries, countryUiState.selection.get());
                        CountryInfo countryInfo;
                        String countryInfoSupportPhone;
                        // fall back to the default support number when the selected country has none
                        if (countryEntry == null || (countryInfo = countryEntry.countryInfo) == null
                                || (countryInfoSupportPhone = countryInfo.getSupportPhone()) == null) {
                            countryInfoSupportPhone = "+570000000000";
                        }
                        // The chosen phone is formatted into the whatsApp_url string resource, and
                        // the result travels in a ContactSupport effect passed with
                        // navigationEvent.
                        String whatsAppUrl = viewModel.resourceProvider.getFormattedString(com.jalridor.android.R.string.whatsApp_url, countryInfoSupportPhone);
                        com.bumptech.glide.f_2.N(viewModel.navigationEvent, new ScreenEffect.ContactSupport(whatsAppUrl));
                    }
                }
                break;
            }
        }
    }
}
