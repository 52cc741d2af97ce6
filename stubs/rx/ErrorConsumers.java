// Stand-in: RxJava's Functions.ON_ERROR_MISSING (the error consumer of a subscribe given no error
// handler: the error goes to RxJavaPlugins.onError) under the name the code uses.
package rx;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ErrorConsumers {
    public static final Consumer<Throwable> DEFAULT = Functions.ON_ERROR_MISSING;

    private ErrorConsumers() {
    }
}
