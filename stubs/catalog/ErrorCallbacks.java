// Stand-in: RxJava's Functions.EMPTY_ACTION (the completion action of a subscribe that only handles
// errors) under the name the code uses.
package catalog;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ErrorCallbacks {
    public static final Action DEFAULT = Functions.EMPTY_ACTION;

    private ErrorCallbacks() {
    }
}
