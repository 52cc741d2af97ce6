package app.callbacks4;

/**
 * The CityConfirmation component is cast to this; its injection call takes no argument.
 */
public interface CityConfirmationActivityInjector {
  void injectCityConfirmationActivity();
}
