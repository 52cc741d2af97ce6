package app.listeners;

import android.view.View;

import com.jalridor.basket.BasketActivity;

/**
 * Secondary button of the basket's no-connection view: closes the basket screen. kind tells the
 * call sites apart; the basket passes 1.
 */
public final class SecondaryActionListener implements View.OnClickListener {
    public final BasketActivity activity;
    public final int kind;

    public SecondaryActionListener(BasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
