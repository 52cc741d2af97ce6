/*
 * Contract that the activity's component is cast to when the sales history activity is injected.
 */
package app.injection;

import com.jalridor.profile.AggregatedSalesHistoryActivity;

public interface AggregatedSalesHistoryActivityInjector {
  void injectAggregatedSalesHistoryActivity(AggregatedSalesHistoryActivity aggregatedSalesHistoryActivity);
}
