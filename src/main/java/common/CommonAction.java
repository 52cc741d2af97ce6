package common;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion action for work whose result needs no handling: it does nothing.
 */
public final class CommonAction implements Action {
    public static final CommonAction INSTANCE = new CommonAction();

    private CommonAction() {
    }

    @Override
    public void run() {
    }
}
