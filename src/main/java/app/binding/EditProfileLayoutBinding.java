package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.address.view.AddressFormView;
import com.jalridor.android.R;
import com.jalridor.components.views.LoadingView;
import com.jalridor.profile.viewmodels.EditProfileViewModel;

public abstract class EditProfileLayoutBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final AddressFormView addressFormView;

  public final MaterialButton buttonAddPhoto;

  public final MaterialButton buttonSave;

  /**
   * The birthday is entered in three separate inputs: day, month and year.
   */
  public final TextInputEditText editTextLeaderBirthdayDay;

  public final TextInputEditText editTextLeaderBirthdayMonth;

  public final TextInputEditText editTextLeaderBirthdayYear;

  /**
   * Child, gender and working status use MaterialAutoCompleteTextView; the other inputs are
   * TextInputEditText.
   */
  public final MaterialAutoCompleteTextView editTextLeaderChild;

  public final TextInputEditText editTextLeaderCity;

  public final TextInputEditText editTextLeaderDetails;

  public final MaterialAutoCompleteTextView editTextLeaderGender;

  public final TextInputEditText editTextLeaderLastName;

  public final TextInputEditText editTextLeaderName;

  public final MaterialAutoCompleteTextView editTextLeaderWorkingStatus;

  /**
   * The avatar image sits beside the add-photo button, and both are handed in by the subclass.
   */
  public final ShapeableImageView avatarImage;

  public final LoadingView loadingView;

  public final Toolbar toolbar;

  /**
   * Assigned by the subclass's setViewModel and read in its update pass; it stays null until then.
   */
  public EditProfileViewModel viewModel;

  public EditProfileLayoutBinding(Object _bindingComponent, View _root,
      AddressFormView addressFormView, MaterialButton buttonAddPhoto, MaterialButton buttonSave,
      TextInputEditText editTextLeaderBirthdayDay, TextInputEditText editTextLeaderBirthdayMonth,
      TextInputEditText editTextLeaderBirthdayYear, MaterialAutoCompleteTextView editTextLeaderChild,
      TextInputEditText editTextLeaderCity, TextInputEditText editTextLeaderDetails,
      MaterialAutoCompleteTextView editTextLeaderGender, TextInputEditText editTextLeaderLastName,
      TextInputEditText editTextLeaderName, MaterialAutoCompleteTextView editTextLeaderWorkingStatus,
      ShapeableImageView avatarImage, LoadingView loadingView, Toolbar toolbar) {
    // Tells ViewDataBinding to track 1 observable local field, used by the subclass in this
    // package as slot 0 for the state LiveData.
    super(_bindingComponent, _root, 1);
    this.addressFormView = addressFormView;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonSave = buttonSave;
    this.editTextLeaderBirthdayDay = editTextLeaderBirthdayDay;
    this.editTextLeaderBirthdayMonth = editTextLeaderBirthdayMonth;
    this.editTextLeaderBirthdayYear = editTextLeaderBirthdayYear;
    this.editTextLeaderChild = editTextLeaderChild;
    this.editTextLeaderCity = editTextLeaderCity;
    this.editTextLeaderDetails = editTextLeaderDetails;
    this.editTextLeaderGender = editTextLeaderGender;
    this.editTextLeaderLastName = editTextLeaderLastName;
    this.editTextLeaderName = editTextLeaderName;
    this.editTextLeaderWorkingStatus = editTextLeaderWorkingStatus;
    this.avatarImage = avatarImage;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(EditProfileViewModel viewModel);

  public static EditProfileLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates activity_edit_profile with no parent and attachToRoot false, so the caller must
    // attach getRoot() itself. DataBindingUtil chooses the concrete binding class for that layout.
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, null, false);
  }
}
