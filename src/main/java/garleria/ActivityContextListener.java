/*
 * Injects a CardDetailActivity once its context is available. The injected flag is set before
 * injection, so later callbacks skip it. The generated component must implement CardDetailInjector
 * and the activity must be a CardDetailActivity, or the casts throw.
 */
package garleria;

import android.content.Context;

import com.jalridor.card.CardDetailActivity;

import contextaware.ContextAvailableListener;

public final class ActivityContextListener implements ContextAvailableListener {
    public final BaseHiltActivity component;

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity component = this.component;
        if (!component.injected) {
            component.injected = true;
            ((CardDetailInjector)component.generatedComponent()).injectCardDetail((CardDetailActivity)component);
        }
    }

    public ActivityContextListener(BaseHiltActivity component) {
        this.component = component;
    }
}
