/*
 * Interface that CardFormContextListener casts the generated component to in order to inject a
 * CardFormActivity.
 */
package garleria;

import com.jalridor.card.CardFormActivity;

public interface CardFormInjector {
    void injectCardForm(CardFormActivity cardFormActivity);
}
