package domain

/**
 * A source that answers a value with a stream, under the name the view models import; it is the
 * one [app.contract.Mapper].
 */
typealias ObservableUseCase<I, O> = app.contract.Mapper<I, O>
