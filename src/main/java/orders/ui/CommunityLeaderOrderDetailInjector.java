/*
 * Declares the single injection entry point, taking a non-null CommunityLeaderOrderDetailActivity.
 */
package orders.ui;

import androidx.annotation.NonNull;

import com.jalridor.orders.CommunityLeaderOrderDetailActivity;

public interface CommunityLeaderOrderDetailInjector {

    public void injectCommunityLeaderOrderDetail(@NonNull CommunityLeaderOrderDetailActivity activity);

}
