/*
 * Keeps a city-selection screen in step with a CitySelectionViewModel. The constructor maps the
 * inflated layout into fields. onFieldChange and setViewModel record what changed by OR-ing bits
 * into mDirtyFlags: 0x1 for singleEvent, 0x2 for the state LiveData, 0x4 for a new view model, and
 * 0x8 for the bind requested by t(). l() then takes those bits and refreshes only the views whose
 * masks they hit. In the other direction, cityListener passes the dropdown's selected item to the
 * view model's singleEvent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.android.R;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.components.views.LoadingView;
import com.jalridor.components.views.MuniAutoCompleteTextView;
import com.jalridor.components.views.NoConnectionView;
import com.jalridor.profile.viewmodels.CitySelectionViewModel;

import app.ui.model2.CitySelectionUiModel;
import ui.widgets.AutoCompleteItemClickListener;
import viewutils.ViewExtensionsKt;

import java.util.List;

public final class CitySelectionFormBinding extends CitySelectionLayoutBinding {
  /**
   * Group taken from slot 2; its visibility follows !uiModel.isLoading.
   */
  public final Group groupCity;

  /**
   * Maps layout ids to slots of the mapBindings array: toolbar to 5, city label to 6, dropdown
   * input layout to 7. Slots 1 to 4 are not listed, so mapBindings finds those views by their
   * layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.textView_profile_city, 6);
    sViewsWithIds.put(R.id.textInputLayout_dropdown, 7);
  }

  /**
   * Built in the constructor and attached to the dropdown, through AutoCompleteItemClickListener,
   * only on passes that carry bit 0x8.
   */
  public androidx.databinding.h_2 cityListener;

  /**
   * Starts with every bit set, but the constructor's t() call replaces that with 0x8 before any
   * pass runs. Every later read and write happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public CitySelectionFormBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // mapBindings returns 8 slots: the root CoordinatorLayout in slot 0, the tagged views in 1 to
    // 4, and the id-mapped views in 5 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CitySelectionFormBinding(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    // Argument order must follow the parent constructor: dropdown, loading view, no-connection
    // view, toolbar. A view of another type in one of these slots throws ClassCastException here.
    super(bindingComponent, root, (MuniAutoCompleteTextView) bindings[1], (LoadingView) bindings[3], (NoConnectionView) bindings[4], (Toolbar) bindings[5]);
    cityListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // writes the item picked in the dropdown back to the view model
            MuniAutoCompleteTextView view = cityDropdown;
            Object selectedItem = view.getSelectedItem();
            CitySelectionViewModel model = viewModel;
            // If there is no view model, or its singleEvent is null, the pick is dropped without
            // error.
            if (model != null) {
                androidx.databinding.k_2<Object> selectedZone = model.singleEvent;
                if (selectedZone != null) {
                    selectedZone.i(selectedItem);
                }
            }
        }
    };
    TextInputLayout textInputLayoutDropdown = (TextInputLayout) bindings[7];
    TextView textViewProfileCity = (TextView) bindings[6];
    this.cityDropdown.setTag(null);
    this.loadingView.setTag(null);
    CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[0];
    coordinatorlayout.setTag(null);
    this.groupCity = (Group) bindings[2];
    this.groupCity.setTag(null);
    this.noConnectionView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so DataBindingUtil can return it for
    // that view later.
    root.setTag(R.id.dataBinding, this);
    // Called last so that the 0x8 bit is set only after every field is assigned.
    t();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is singleEvent and slot 1 is the state LiveData, the same ids that l() passes to Y
    // and updateLiveDataRegistration. Any other slot reports no change.
    switch (localFieldId) {
      case 0:
      return onChangeViewModelSingleEvent((androidx.databinding.k_2) object, fieldId);
      case 1:
      return onChangeViewModelState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSingleEvent(androidx.databinding.k_2 BoundView, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Example: bit 0x1 matches mask 0xd but not 0xe, so
    // the next pass updates the dropdown but leaves the list entries and the visibilities alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData BoundView, int fieldId) {
    // Bit 0x2 matches mask 0xe but not 0xd, so the next pass refreshes the entries, the loading
    // view and the visibilities, but not the dropdown text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(CitySelectionViewModel viewModel) {
    // Bit 0x4 is in both 0xd and 0xe, so the next pass rereads both singleEvent and state for the
    // new model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    M();
  }

  @Override
  public final void l() {
    // Takes and clears the bits in one locked step. A change reported while the views are being
    // updated sets new bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object viewModelSingleEventEvent = null;
    boolean groupCityVisible = false;
    String viewModelSingleEventHint = null;
    boolean uiModelIsLoading = false;
    CitySelectionViewModel viewModel = this.viewModel;
    CitySelectionUiModel uiModel = null;
    boolean uiModelIsNetworkError = false;
    List<ServiceZone> uiModelServiceZones = null;
    androidx.databinding.k_2 viewModelSingleEvent = null;
    LiveData viewModelState = null;

    // 0xd is 0x1|0x4|0x8 and guards the singleEvent path; 0xe is 0x2|0x4|0x8 and guards the state
    // path.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.singleEvent
                    viewModelSingleEvent = viewModel.singleEvent;
                }
                Y(0, viewModelSingleEvent);
                if (viewModelSingleEvent != null) {
                    // read the selected item held by viewModel.singleEvent
                    viewModelSingleEventEvent = viewModelSingleEvent.C;
                }

                // Throws ClassCastException if singleEvent holds anything other than a
                // ServiceZone. A null value leaves the hint null.
                ServiceZone viewModelSingleEventZone = (ServiceZone) viewModelSingleEventEvent;
                if (viewModelSingleEventZone != null) {
                    // read the selected zone's name as the hint
                    viewModelSingleEventHint = viewModelSingleEventZone.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // When no view model is set this is called with null, which drops any observer
                // left on slot 1 from an earlier state.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    uiModel = (CitySelectionUiModel) viewModelState.getValue();
                }

                // Without a ui model the defaults stand: null zones, not loading, no network
                // error. The city group is then visible and the no-connection view hidden.
                if (uiModel != null) {
                    // read uiModel.serviceZones
                    uiModelServiceZones = uiModel.serviceZones;
                    // read uiModel.isLoading
                    uiModelIsLoading = uiModel.isLoading;
                    // read uiModel.isNetworkError
                    uiModelIsNetworkError = uiModel.isNetworkError;
                }

            // read !uiModel.isLoading
            groupCityVisible = !uiModelIsLoading;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // The hint is written on every run of this path, but the text and selection only when
            // an item exists. A null item clears the hint and keeps the old text.
            this.cityDropdown.setHint(viewModelSingleEventHint);
            if (viewModelSingleEventEvent != null) {
                // Passing false stops AutoCompleteTextView from filtering or opening its list for
                // this programmatic text.
                this.cityDropdown.setText(viewModelSingleEventEvent.toString(), false);
                this.cityDropdown.setSelectedItem(viewModelSingleEventEvent);
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

            this.cityDropdown.setOnItemClickListener(new AutoCompleteItemClickListener(this.cityDropdown, cityListener));
    }
    if ((dirtyFlags & 0xeL) != 0) {

            ViewExtensionsKt.setAdapterEntries(this.cityDropdown, uiModelServiceZones, R.layout.dropdown_menu_popup_item, null);
            com.bumptech.glide.f_2.y(this.loadingView, uiModelIsLoading);
            ViewExtensionsKt.setVisible(this.groupCity, groupCityVisible);
            ViewExtensionsKt.setVisible(this.noConnectionView, uiModelIsNetworkError);
    }
  }
  @Override
  public final boolean q() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    M();
  }
}
