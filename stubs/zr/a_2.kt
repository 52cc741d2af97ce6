// Stand-in: RxJava's RxJavaPlugins (io.reactivex.rxjava3.plugins) under the name the code uses; a is
// the global error handler.
package zr

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object a_2 {
    /** RxJavaPlugins.getErrorHandler / setErrorHandler. */
    @JvmStatic
    var a: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) {
            RxJavaPlugins.setErrorHandler(value)
        }
}
