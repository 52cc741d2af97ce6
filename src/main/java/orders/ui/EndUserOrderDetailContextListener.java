/*
 * Injects the end user order detail activity the first time its context becomes available. It sets
 * owner.injected first, so repeated callbacks skip injection.
 */
package orders.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalridor.orders.EndUserOrderDetailActivity;

import c.ContextAvailableListener;

public final class EndUserOrderDetailContextListener implements ContextAvailableListener {

    /**
     * The activity base that registered this listener; its injected flag is the shared guard.
     */
    public final EndUserOrderDetailBase owner;

    public EndUserOrderDetailContextListener(EndUserOrderDetailBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        // The casts throw ClassCastException unless owner is an EndUserOrderDetailActivity and its
        // component implements EndUserOrderDetailInjector.
        if (!owner.injected) {
            owner.injected = true;
            ((EndUserOrderDetailInjector)owner.generatedComponent()).injectEndUserOrderDetail( ((EndUserOrderDetailActivity) owner));
        }
    }
}
