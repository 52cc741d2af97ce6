/*
 * Base for suspend lambdas under restricted suspension, with an arity fixed at two. With no
 * completion, toString renders the object as a lambda; with a completion, it renders it as a
 * continuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(completion: Continuation<Any?>?) : RestrictedSuspendContinuation(completion),
    FunctionBase<Any?> {
    final override val arity: Int
        get() = 2

    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
