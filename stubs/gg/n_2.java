// Stand-in: Firebase In-App Messaging's log consumers (InAppMessageStreamManager lambdas) under the
// name the code uses; E logs whether the foreground trigger is rate limited.
package gg;

import io.reactivex.functions.Consumer;

public final class n_2 implements Consumer<Object> {
    /** Logs the foreground rate-limit result. */
    public static final n_2 E = new n_2(0);

    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        yg.b_2.I("App foreground rate limited ? : " + value);
    }
}
