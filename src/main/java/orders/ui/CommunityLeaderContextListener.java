/*
 * Injects the community leader order detail activity the first time its context becomes available.
 * It sets owner.injected before injecting, so repeated callbacks do nothing.
 */
package orders.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalridor.orders.CommunityLeaderOrderDetailActivity;

import c.ContextAvailableListener;

/**
 * Registered by CommunityLeaderOrderDetailBase in its constructor; it holds that activity and
 * shares its injected flag.
 */
public final class CommunityLeaderContextListener implements ContextAvailableListener {

    public final CommunityLeaderOrderDetailBase owner;

    public CommunityLeaderContextListener(CommunityLeaderOrderDetailBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        // Both casts throw ClassCastException unless owner is a CommunityLeaderOrderDetailActivity
        // and its component implements CommunityLeaderOrderDetailInjector.
        if (!owner.injected) {
            owner.injected = true;
            ((CommunityLeaderOrderDetailInjector)owner.generatedComponent()).injectCommunityLeaderOrderDetail( ((CommunityLeaderOrderDetailActivity) owner));
        }
    }
}
