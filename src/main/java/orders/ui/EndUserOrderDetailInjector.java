package orders.ui;

import com.jalridor.orders.EndUserOrderDetailActivity;

/**
 * EndUserOrderDetailContextListener casts the activity's component to this type.
 */
public interface EndUserOrderDetailInjector {
    void injectEndUserOrderDetail(EndUserOrderDetailActivity activity);
}
