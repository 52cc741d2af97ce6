/*
 * Listener that injects a BaseStockoutActivity once its context becomes available. It casts the
 * activity's component to StockoutActivity_GeneratedInjector and calls injectActivity.
 */
package app.stockout2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once its context is available. */
public final class ActivityContextListener implements OnContextAvailableListener
{
    public ActivityContextListener(BaseStockoutActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        BaseStockoutActivity activity = this.activity;
        // The injected flag is set before injecting, so a repeated context callback does not
        // inject a second time.
        if (!activity.injected) {
            activity.injected = true;

            ((StockoutActivity_GeneratedInjector) activity.generatedComponent()).injectActivity();
        }
    }

    public final BaseStockoutActivity activity;
}
