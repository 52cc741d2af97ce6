package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalridor.address.view.AddressFormView;
import com.jalridor.components.views.LoadingView;
import com.jalridor.profile.viewmodels.EditProfileViewModel;

/**
 * Base binding for the profile edit form. The constructor takes its views purely by position.
 */
public abstract class EditProfileLayoutBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final AddressFormView addressFormView;

  public final MaterialButton saveButton;

  public final MaterialButton addPhotoButton;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText birthdayDayInput;

  public final MaterialAutoCompleteTextView birthdayMonthDropdown;

  public final TextInputEditText birthdayYearInput;

  public final TextInputEditText childInput;

  public final MaterialAutoCompleteTextView genderDropdown;

  public final TextInputEditText cityInput;

  public final TextInputEditText details;

  public final MaterialAutoCompleteTextView workingStatusDropdown;

  public final ShapeableImageView avatarImage;

  public final LoadingView loadingView;

  public final Toolbar toolbar;

  public EditProfileViewModel viewModel;

  /**
   * Many parameters share a type (TextInputEditText, MaterialAutoCompleteTextView). A subclass
   * that passes two of them in the wrong order still compiles and puts the wrong view in a field.
   */
  public EditProfileLayoutBinding(Object _bindingComponent, View _root,
      AddressFormView addressFormView, MaterialButton saveButton, MaterialButton addPhotoButton,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText birthdayDayInput, MaterialAutoCompleteTextView birthdayMonthDropdown,
      TextInputEditText birthdayYearInput, TextInputEditText childInput,
      MaterialAutoCompleteTextView genderDropdown, TextInputEditText cityInput,
      TextInputEditText details, MaterialAutoCompleteTextView workingStatusDropdown,
      ShapeableImageView avatarImage, LoadingView loadingView, Toolbar toolbar) {
    // One observed field slot, so subclasses register only slot 0.
    super(_bindingComponent, _root, 1);
    this.addressFormView = addressFormView;
    this.saveButton = saveButton;
    this.addPhotoButton = addPhotoButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.birthdayDayInput = birthdayDayInput;
    this.birthdayMonthDropdown = birthdayMonthDropdown;
    this.birthdayYearInput = birthdayYearInput;
    this.childInput = childInput;
    this.genderDropdown = genderDropdown;
    this.cityInput = cityInput;
    this.details = details;
    this.workingStatusDropdown = workingStatusDropdown;
    this.avatarImage = avatarImage;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and flag a rebind, so a view model set after construction
   * still reaches the views.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);
}
