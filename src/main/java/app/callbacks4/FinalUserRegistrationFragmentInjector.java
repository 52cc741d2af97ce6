/*
 * generatedComponent() results are cast to this to inject the fragment.
 */
package app.callbacks4;

public interface FinalUserRegistrationFragmentInjector {
  void inject(FinalUserRegistrationFragment fragment);
}
