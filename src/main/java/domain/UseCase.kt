package domain

/**
 * A step that turns one value into another at once, under the name the view models import; it is
 * the one [app.contract.Transformer].
 */
typealias UseCase<I, O> = app.contract.Transformer<I, O>
