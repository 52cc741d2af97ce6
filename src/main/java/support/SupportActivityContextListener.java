/*
 * When a context becomes available, sets the owner's injected flag so later calls skip injection,
 * then calls injectSupportActivity on the component from k. The owner is also cast to
 * SupportActivity, so any other subclass fails here with a ClassCastException.
 */
package support;

import android.content.Context;

import com.jalridor.support.SupportActivity;

public final class SupportActivityContextListener implements c.b_2 {
    public final SupportActivityBase owner;

    @Override
    public final void a(Context context) {
        SupportActivityBase activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            SupportActivityInjector injector = (SupportActivityInjector) activity.k();
            SupportActivity supportActivity = (SupportActivity) activity;
            injector.injectSupportActivity();
        }
    }

    public SupportActivityContextListener(SupportActivityBase owner) {
        this.owner = owner;
    }
}
