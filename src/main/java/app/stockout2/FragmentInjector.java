package app.stockout2;

/** Injector for the stockout fragment. */
public interface FragmentInjector
{
    /**
     * Called at most once per fragment, from either onAttach overload.
     */
    void injectFragment();
}
