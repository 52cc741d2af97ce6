package app.callbacks4;

/**
 * The StartupHub component is cast to this; its injection call takes no argument.
 */
public interface StartupHubActivityInjector {
  void injectStartupHub();

  /** The same as {@link #injectStartupHub}, under the name the context listener calls. */
  default void injectStartupHubActivity() {
    injectStartupHub();
  }
}
