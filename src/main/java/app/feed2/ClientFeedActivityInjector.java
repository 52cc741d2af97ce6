package app.feed2;

/**
 * ClientFeedActivity casts k() to this type and passes itself, cast to FeedDetailFragment.
 */
public interface ClientFeedActivityInjector {
	/**
	 * Injects the dependencies of the given fragment.
	 */
	void inject(FeedDetailFragment feedDetailFragment);
}
