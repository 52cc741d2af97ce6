/*
 * Contract for injecting a PendingOrdersFragment; BaseTabOrdersFragment casts its fragment
 * component to it on attach.
 */
package orders.ui;

public interface TabOrdersInjector {
    
    void injectTabOrders(PendingOrdersFragment tabOrdersFragment);
}
