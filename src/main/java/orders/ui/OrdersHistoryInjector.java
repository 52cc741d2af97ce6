package orders.ui;

import androidx.annotation.NonNull;

import com.jalridor.orders.OrdersHistoryActivity;

/**
 * Declares one injection entry point for a non-null OrdersHistoryActivity.
 */
public interface OrdersHistoryInjector {

    public void injectOrdersHistory(@NonNull OrdersHistoryActivity activity);

}
