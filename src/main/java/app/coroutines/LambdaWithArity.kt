/*
 * Base for suspend lambdas whose arity the caller supplies. The one-argument constructor passes no
 * completion, so the instance then renders through toString as a lambda rather than as a
 * continuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaWithArity(override val arity: Int, completion: Continuation<Any?>?) : SuspendContinuation(completion),
    FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
