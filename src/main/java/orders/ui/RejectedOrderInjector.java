/*
 * Contract for injecting a RejectedOrderActivity; RejectedOrderContextListener casts the activity
 * component to it.
 */
package orders.ui;

import com.jalridor.orders.RejectedOrderActivity;

public interface RejectedOrderInjector {
    
    void injectRejectedOrder(RejectedOrderActivity rejectedOrderActivity);
}
