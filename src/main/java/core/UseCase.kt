package core

import app.contract.Transformer

/**
 * A transformer that answers at once, called through execute.
 */
abstract class UseCase<T, R> : Transformer<T, R>() {
    fun execute(input: T): R = transform(input)
}
