package orders.ui;

/**
 * Declares a no-argument injection hook, inject2, called by FeedbackContextListener.
 */
public interface FeedbackActivityInjector {

  public void inject2();

}
