/*
 * Contract that the activity's component is cast to when the edit profile activity is passed in
 * for injection.
 */
package app.injection;

import com.jalridor.profile.EditProfileActivity;

public interface EditProfileActivityInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
