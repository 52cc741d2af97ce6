package app.feed2;

/**
 * The object from k() in ClientFeedFragment3 is cast to this type, so that component must
 * implement it.
 */
public interface ClientFeedFragmentInjector {
	/**
	 * Injects the dependencies of the given fragment.
	 */
	void inject(ClientFeedFragment clientFeedFragment);
}
