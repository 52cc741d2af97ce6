/*
 * When the feedback activity's context becomes available, marks owner.injected and calls inject2
 * on the component. Later callbacks find the flag already set and do nothing.
 */
package orders.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalridor.orders.FeedbackActivity;

import c.ContextAvailableListener;

public final class FeedbackContextListener implements ContextAvailableListener {

    /**
     * The base activity whose component and injected flag this listener uses.
     */
    public final FeedbackActivityBase owner;

    public FeedbackContextListener(FeedbackActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        // The flag is set before injecting, so a second callback on the same owner skips
        // injection.
        if (!owner.injected) {
            owner.injected = true;
            // The cast throws ClassCastException unless the component implements
            // FeedbackActivityInjector.
            FeedbackActivityInjector injector = (FeedbackActivityInjector) owner.generatedComponent();
            FeedbackActivity activity = (FeedbackActivity) owner;
            injector.inject2();
        }
    }
}
