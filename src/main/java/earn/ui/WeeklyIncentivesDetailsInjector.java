package earn.ui;

import com.jalridor.earn.WeeklyIncentivesDetailsActivity;

/**
 * Called by WeeklyIncentivesDetailsContextListener, at most once per activity instance because of
 * its injected flag.
 */
public interface WeeklyIncentivesDetailsInjector {
  void inject(WeeklyIncentivesDetailsActivity activity);
}
