/*
 * On the first context-available callback, marks owner.injected and calls inject on the component
 * cast to IncentivesCataDetailsInjector. Any later callback is a no-op.
 */
package orders.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalridor.orders.IncentivesCataDetailsActivity;

import c.ContextAvailableListener;

public final class IncentivesCataDetailsContextListener implements ContextAvailableListener {

    /**
     * The base activity supplying the component and the shared injected flag.
     */
    public final IncentivesCataDetailsBase owner;

    public IncentivesCataDetailsContextListener(IncentivesCataDetailsBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        // Setting the flag before injecting means a repeated callback does not inject twice.
        if (!owner.injected) {
            owner.injected = true;
            // The cast throws ClassCastException unless the component implements
            // IncentivesCataDetailsInjector.
            IncentivesCataDetailsInjector injector = (IncentivesCataDetailsInjector) owner.generatedComponent();
            IncentivesCataDetailsActivity activity = (IncentivesCataDetailsActivity) owner;
            injector.inject();
        }
    }
}
