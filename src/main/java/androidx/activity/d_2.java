package androidx.activity;

import app.orders.repository.OrderRepositoryImpl;

/**
 * The action confirmDelivery runs before it reloads the delivered orders: kind 21 moves the
 * repository's page state back to the first page, which the reload then loads with refresh set.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OrderRepositoryImpl repository = (OrderRepositoryImpl) target;
        repository.pendingPage = 1;
    }
}
