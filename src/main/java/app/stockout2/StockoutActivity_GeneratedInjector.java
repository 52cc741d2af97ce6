package app.stockout2;

/** Injector for the stockout activity. */
public interface StockoutActivity_GeneratedInjector
{
    /**
     * Called at most once per activity, from the context-available listener.
     */
    void injectActivity();
}
