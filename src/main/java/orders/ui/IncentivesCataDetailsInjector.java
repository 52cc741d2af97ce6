package orders.ui;

/**
 * Declares a no-argument injection hook, called by IncentivesCataDetailsContextListener.
 */
public interface IncentivesCataDetailsInjector {
    public void inject();
}
