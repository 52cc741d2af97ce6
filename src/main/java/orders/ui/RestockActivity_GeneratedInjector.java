package orders.ui;

import com.jalridor.orders.RestockActivity;

/**
 * RestockContextListener casts the activity's component to this type.
 */
public interface RestockActivity_GeneratedInjector {
    void injectRestock(RestockActivity restockActivity);
}
