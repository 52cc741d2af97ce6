/*
 * Runs when the sales history activity's context becomes available. It casts the component from
 * k() to the activity injector and passes the activity in. Because the injected flag is set before
 * the call, this happens at most once per activity, even if the call throws.
 */
package app.injection;

import android.content.Context;

import com.jalridor.profile.AggregatedSalesHistoryActivity;

// Injects the activity the first time a context becomes available.
public final class AggregatedSalesHistoryContextListener implements c.b_2 {
  public final AggregatedSalesHistoryBaseActivity activity;

  public AggregatedSalesHistoryContextListener(AggregatedSalesHistoryBaseActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((AggregatedSalesHistoryActivityInjector) activity.k())
          .injectAggregatedSalesHistoryActivity(
              (AggregatedSalesHistoryActivity) activity);
    }
  }
}
