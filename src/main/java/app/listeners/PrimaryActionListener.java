package app.listeners;

import android.view.View;

import com.jalridor.basket.BasketActivity;

/**
 * Primary button of the basket's no-connection view: loads the basket again. kind tells the call
 * sites apart; the basket passes 2.
 */
public final class PrimaryActionListener implements View.OnClickListener {
    public final BasketActivity activity;
    public final int kind;

    public PrimaryActionListener(BasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.getViewModel().loadBasket();
    }
}
