/*
 * Interface that ActivityContextListener casts the generated component to in order to inject a
 * CardDetailActivity.
 */
package garleria;

import com.jalridor.card.CardDetailActivity;

public interface CardDetailInjector {
    void injectCardDetail(CardDetailActivity cardDetailActivity);
}
