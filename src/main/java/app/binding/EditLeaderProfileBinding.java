package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalridor.address.view.AddressFormView;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.profile.viewmodels.EditProfileViewModel;

import app.ui.model2.EditProfileUiModel;

public final class EditLeaderProfileBinding extends EditProfileLayoutBinding {
  /**
   * Maps layout ids to slots 3 to 34. Slot 0 is the root, and slots 1 (save button) and 2 (loading
   * view) are not listed, so they are found by tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.imageView_leader_avatar, 4);
    sViewsWithIds.put(R.id.button_add_photo, 5);
    sViewsWithIds.put(R.id.textView_leaderName_label, 6);
    sViewsWithIds.put(R.id.textInputLayout_leader_name, 7);
    sViewsWithIds.put(R.id.editText_leader_name, 8);
    sViewsWithIds.put(R.id.textView_leaderLastName_label, 9);
    sViewsWithIds.put(R.id.textInputLayout_leader_lastName, 10);
    sViewsWithIds.put(R.id.editText_leader_lastName, 11);
    sViewsWithIds.put(R.id.textView_leaderBirthday_label, 12);
    sViewsWithIds.put(R.id.textInputLayout_leader_birthdayDay, 13);
    sViewsWithIds.put(R.id.editText_leader_birthdayDay, 14);
    sViewsWithIds.put(R.id.textInputLayout_leader_birthdayMonth, 15);
    sViewsWithIds.put(R.id.editText_leader_birthdayMonth, 16);
    sViewsWithIds.put(R.id.textInputLayout_leader_birthdayYear, 17);
    sViewsWithIds.put(R.id.editText_leader_birthdayYear, 18);
    sViewsWithIds.put(R.id.textView_leaderGender_label, 19);
    sViewsWithIds.put(R.id.textInputLayout_leader_gender, 20);
    sViewsWithIds.put(R.id.editText_leader_gender, 21);
    sViewsWithIds.put(R.id.textView_leaderChild_label, 22);
    sViewsWithIds.put(R.id.textInputLayout_leader_child, 23);
    sViewsWithIds.put(R.id.editText_leader_child, 24);
    sViewsWithIds.put(R.id.textView_leaderWorkingStatus_label, 25);
    sViewsWithIds.put(R.id.textInputLayout_leader_workingStatus, 26);
    sViewsWithIds.put(R.id.editText_leader_workingStatus, 27);
    sViewsWithIds.put(R.id.textView_leaderCity_label, 28);
    sViewsWithIds.put(R.id.textInputLayout_leader_city, 29);
    sViewsWithIds.put(R.id.editText_leader_city, 30);
    sViewsWithIds.put(R.id.addressFormView, 31);
    sViewsWithIds.put(R.id.textView_leaderDetails_label, 32);
    sViewsWithIds.put(R.id.textInputLayout_leader_details, 33);
    sViewsWithIds.put(R.id.editText_leader_details, 34);
  }

  /**
   * 0x1 marks a state change, 0x2 a new view model and 0x4 the bind from t(). Every later access
   * happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public EditLeaderProfileBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // 35 slots: the root plus the 34 indices that appear in the map or are found by tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private EditLeaderProfileBinding(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows EditProfileLayoutBinding's constructor, not slot order: buttonSave
    // comes from slot 1, loadingView from 2, toolbar from 3, addressFormView from 31. Swapping two
    // views of the same type still compiles but binds the wrong view.
    super(bindingComponent, root, (AddressFormView) bindings[31],
        (MaterialButton) bindings[5], (MaterialButton) bindings[1], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (TextInputEditText) bindings[18], (MaterialAutoCompleteTextView) bindings[24], (TextInputEditText) bindings[30], (TextInputEditText) bindings[34], (MaterialAutoCompleteTextView) bindings[21], (TextInputEditText) bindings[11], (TextInputEditText) bindings[8], (MaterialAutoCompleteTextView) bindings[27], (ShapeableImageView) bindings[4], (LoadingView) bindings[2], (Toolbar) bindings[3]);
    // These casts check each label's and input layout's type; a mismatch throws ClassCastException
    // during construction.
    TextView textViewLeaderBirthdayLabel = (TextView) bindings[12];
    TextView textViewLeaderChildLabel = (TextView) bindings[22];
    TextView textViewLeaderCityLabel = (TextView) bindings[28];
    TextView textViewLeaderDetailsLabel = (TextView) bindings[32];
    TextView textViewLeaderGenderLabel = (TextView) bindings[19];
    TextView textViewLeaderLastNameLabel = (TextView) bindings[9];
    TextView textViewLeaderNameLabel = (TextView) bindings[6];
    TextView textViewLeaderWorkingStatusLabel = (TextView) bindings[25];
    TextInputLayout textInputLayoutLeaderDetails = (TextInputLayout) bindings[33];
    TextInputLayout textInputLayoutLeaderGender = (TextInputLayout) bindings[20];
    TextInputLayout textInputLayoutLeaderChild = (TextInputLayout) bindings[23];
    TextInputLayout textInputLayoutLeaderName = (TextInputLayout) bindings[7];
    TextInputLayout textInputLayoutLeaderWorkingStatus = (TextInputLayout) bindings[26];
    TextInputLayout textInputLayoutLeaderCity = (TextInputLayout) bindings[29];
    TextInputLayout textInputLayoutLeaderLastName = (TextInputLayout) bindings[10];
    TextInputLayout textInputLayoutLeaderBirthdayDay = (TextInputLayout) bindings[13];
    TextInputLayout textInputLayoutLeaderBirthdayMonth = (TextInputLayout) bindings[15];
    TextInputLayout textInputLayoutLeaderBirthdayYear = (TextInputLayout) bindings[17];
    // Tags are cleared only on the root and the two tag-located views; the id-mapped views keep
    // theirs.
    this.buttonSave.setTag(null);
    CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[0];
    coordinatorlayout.setTag(null);
    this.loadingView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding for later lookup through
    // DataBindingUtil.
    root.setTag(R.id.dataBinding, this);
    // Runs last so that bit 0x4 is set only after every field is assigned.
    t();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the state LiveData registered in l(); any other slot reports no change.
    switch (localFieldId) {
      case 0:
      return onChangeViewModelState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData BoundView, int fieldId) {
    // Only fieldId 0 counts. Example: when state emits a new EditProfileUiModel, the flags become
    // 0x1, and since 0x1 & 0x7 is nonzero the next l() rereads saveEnabled and isLoading.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(EditProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // With 0x2 set, the next pass rereads viewModel.state and moves the slot-0 registration to
      // the new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    M();
  }

  @Override
  public final void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A locked snapshot and reset; changes reported during the update set new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditProfileUiModel uiModel = null;
    EditProfileViewModel viewModel = this.viewModel;
    LiveData viewModelState = null;
    boolean ViewUtilsLoadingBoolean = false;
    boolean viewUtil = false;

    // A pass with no pending bits touches no view.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.state
            viewModelState = viewModel.state;
        }
        // With no view model this receives null, which drops the observer on an earlier model's
        // state.
        updateLiveDataRegistration(0, viewModelState);

        if (viewModelState != null) {
            // read viewModel.state.value
            uiModel = (EditProfileUiModel) viewModelState.getValue();
        }

        // Without a ui model both flags stay false: the save button is disabled and false is
        // passed for loading.
        if (uiModel != null) {
            // read uiModel.saveEnabled
            viewUtil = uiModel.saveEnabled;
            // read uiModel.isLoading
            ViewUtilsLoadingBoolean = uiModel.isLoading;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            this.buttonSave.setEnabled(viewUtil);
            com.bumptech.glide.f_2.y(this.loadingView, ViewUtilsLoadingBoolean);
    }
  }
  @Override
  public final boolean q() {
    // True while any bit is pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t() {
    // Overwrites the bits with 0x4; that bit alone triggers the full update, so the earlier bits
    // are not needed.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    M();
  }
}
