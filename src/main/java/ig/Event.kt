package ig

/**
 * The feed view models' one-shot LiveData event: the same wrapper as [app.livedata.SingleEvent], so the
 * shared EventObserver hands its content out once.
 */
typealias Event<T> = app.livedata.SingleEvent<T>
