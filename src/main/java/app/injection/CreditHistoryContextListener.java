/*
 * Runs when the credit history activity's context becomes available. It casts the component from
 * k() to the activity injector and calls it. The injected flag is set first, so a repeat callback
 * on the same activity does nothing.
 */
package app.injection;

import android.content.Context;

import com.jalridor.profile.CreditHistoryActivity;

// Injects the activity the first time a context becomes available.
public final class CreditHistoryContextListener implements c.b_2 {
  public final CreditHistoryBaseActivity activity;

  public CreditHistoryContextListener(CreditHistoryBaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      CreditHistoryActivityInjector injector = (CreditHistoryActivityInjector) activity.k();
      CreditHistoryActivity historyActivity = (CreditHistoryActivity) activity;
      injector.injectCreditHistoryActivity();
    }
  }
}
