package app.callbacks4;

/**
 * The StartupHub component is cast to this; its injection call takes no argument.
 */
public interface StartupHubActivityInjector {
  void injectStartupHubActivity();
}
