/*
 * Runs when the edit profile activity's context becomes available. It casts the component from k()
 * to the activity injector and passes the activity in, only once because the injected flag is set
 * first.
 */
package app.injection;

import android.content.Context;

import com.jalridor.profile.EditProfileActivity;

// Injects the activity the first time a context becomes available.
public final class EditProfileContextListener implements c.b_2 {
  public final EditProfileBaseActivity activity;

  public EditProfileContextListener(EditProfileBaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((EditProfileActivityInjector) activity.k())
          .injectEditProfileActivity((EditProfileActivity) activity);
    }
  }
}
