// Stand-in: Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under the name
// the code uses.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
