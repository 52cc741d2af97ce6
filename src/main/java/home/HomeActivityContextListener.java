/*
 * When a context becomes available, sets the owner's injected flag before injecting so later calls
 * skip it. It then casts the component from k to HomeActivityInjector and the owner to
 * HomeActivity.
 */
package home;

import android.content.Context;

import com.jalridor.home.HomeActivity;

public final class HomeActivityContextListener implements c.b_2 {
    public final HomeActivityBase owner;

    @Override
    public final void a(Context context) {
        HomeActivityBase activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.k()).injectActivity((HomeActivity) activity);
        }
    }

    public HomeActivityContextListener(HomeActivityBase owner) {
        this.owner = owner;
    }
}
