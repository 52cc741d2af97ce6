/*
 * Performs one-time injection of the host activity when its context becomes available.
 */
package basket.ui;

import android.content.Context;

import c.ContextAvailableListener;
import com.jalridor.basket.BasketActivity;

public final class InjectionContextListener implements ContextAvailableListener {
    public final GeneratedComponentActivity host;

    public InjectionContextListener(GeneratedComponentActivity generatedComponentActivity) {
        this.host = generatedComponentActivity;
    }

    @Override // c.ContextAvailableListener
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity generatedComponentActivity = this.host;
        if (!generatedComponentActivity.injected) {
            // The flag is set before injecting, so a second context callback skips injection. The
            // component is cast to BasketInjector and the host to BasketActivity, so the host must
            // be a BasketActivity.
            generatedComponentActivity.injected = true;
            ((BasketInjector) generatedComponentActivity.generatedComponent()).inject((BasketActivity) generatedComponentActivity);
        }
    }
}
