/*
 * Injects a CardFormActivity once, on the first context-available callback. injected is set before
 * the call, so later callbacks skip it. The casts to CardFormInjector and CardFormActivity throw
 * if those types do not match.
 */
package garleria;

import android.content.Context;

import com.jalridor.card.CardFormActivity;

import contextaware.ContextAvailableListener;

public final class CardFormContextListener implements ContextAvailableListener {
    public final BaseHiltCardFormActivity component;

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltCardFormActivity component = this.component;
        if (!component.injected) {
            component.injected = true;
            ((CardFormInjector)component.generatedComponent()).injectCardForm((CardFormActivity)component);
        }
    }

    public CardFormContextListener(BaseHiltCardFormActivity component) {
        this.component = component;
    }
}
