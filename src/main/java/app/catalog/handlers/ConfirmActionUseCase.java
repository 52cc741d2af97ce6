package app.catalog.handlers;

import android.support.v4.media.b_2;

import er.Completion;
import er.q_2;

/**
 * Run when the cart warning alert is confirmed: the cart is synced with the server once more
 * through the sync use case, and the warnings that sync gives are dropped, as the user has just
 * seen them.
 */
public final class ConfirmActionUseCase {
    private final b_2 syncBasketUseCase;

    public ConfirmActionUseCase(b_2 syncBasketUseCase) {
        this.syncBasketUseCase = syncBasketUseCase;
    }

    public final Completion run(Object input) {
        q_2 sync = syncBasketUseCase.n0(input);
        return Completion.wrap(er.b_2.s(sync));
    }
}
