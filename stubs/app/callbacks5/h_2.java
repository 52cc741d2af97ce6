// Stand-in: the Actions of Firebase In-App Messaging's ImpressionStorageClient under the name the code
// uses; kind 12 keeps the written impression list in memory.
package app.callbacks5;

import io.reactivex.functions.Action;

public final class h_2 implements Action {
    public final Object target;
    public final Object argument;
    public final int kind;

    public h_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((app.filters.u_2) target).initInMemCache((lh.b_2) argument);
    }
}
