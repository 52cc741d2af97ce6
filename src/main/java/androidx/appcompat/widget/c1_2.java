package androidx.appcompat.widget;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.credit.ProfileRepository;
import app.orders.repository.OrderRepositoryImpl;

/**
 * Small tasks run as a Runnable (or an Rx action), picked by kind and run on target:
 * 4 writes the app's baseline profile for the context, as ProfileInstallerInitializer does on its
 * one-thread background executor; 18 moves the orders list back to its first page before
 * reloadOrders loads it again; 19 does the same for the profile's credit history before reset
 * reloads it with loadPage(page, true).
 */
public final class c1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ProfileInstaller.writeProfile((Context) target);
                return;
            case 18:
                ((OrderRepositoryImpl) target).ordersPage = 1;
                return;
            default:
                ((ProfileRepository) target).page = 1;
        }
    }
}
