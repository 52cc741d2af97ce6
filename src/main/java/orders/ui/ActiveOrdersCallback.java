package orders.ui;

/**
 * Injects the restock photo selection fragment; the fragment's base calls it on attach.
 */
public interface ActiveOrdersCallback {
    void onActiveOrders(RestockPhotoSelectionFragment fragment);
}
