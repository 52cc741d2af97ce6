package app.feed2;

/**
 * FeedFragment casts k() to this type and passes itself, cast to ClientFeedFragment2.
 */
public interface FeedFragmentInjector {
	/**
	 * Injects the dependencies of the given fragment.
	 */
	void inject(ClientFeedFragment2 clientFeedFragment);
}
