/*
 * Single-method contract through which the messaging service is handed over for injection.
 */
package app.di;

import com.jalridor.android.MuniMessagingService;

public interface MessagingServiceInjector {
  void injectMessagingService(MuniMessagingService muniMessagingService);
}
