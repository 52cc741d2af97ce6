// Stand-in: Kotlin's Function0 (kotlin.jvm.functions.Function0, the type of a () -> R lambda) under
// the name the code uses.
package rs;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
