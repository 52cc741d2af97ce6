/*
 * Runs when the delete account activity's context becomes available. It casts the component from
 * k() to the activity injector and calls it. The injected flag is set first, so a repeat callback
 * on the same activity does nothing.
 */
package app.injection;

import android.content.Context;

import com.jalridor.profile.DeleteAccountActivity;

// Injects the activity the first time a context becomes available.
public final class DeleteAccountContextListener implements c.b_2 {
  public final DeleteAccountBaseActivity activity;

  public DeleteAccountContextListener(DeleteAccountBaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      DeleteAccountActivityInjector injector = (DeleteAccountActivityInjector) activity.k();
      DeleteAccountActivity deleteActivity = (DeleteAccountActivity) activity;
      injector.injectDeleteAccountActivity();
    }
  }
}
