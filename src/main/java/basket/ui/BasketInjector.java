/*
 * Declares the single method that injects dependencies into a BasketActivity.
 */
package basket.ui;

import com.jalridor.basket.BasketActivity;

public interface BasketInjector {
    void inject(BasketActivity basketActivity);
}
