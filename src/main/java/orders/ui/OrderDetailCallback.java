/*
 * Callback contract that receives an EmptyOrdersFragment through onOrderDetail.
 */
package orders.ui;

public interface OrderDetailCallback {

    void onOrderDetail(EmptyOrdersFragment emptyOrdersFragment);
}
