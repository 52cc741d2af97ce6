/*
 * Builds a FirebasePerformance from seven providers. The constructor stores each provider. Every
 * get call reads all seven in field order and passes them positionally to a new
 * FirebasePerformance. Nothing is cached here, so two get calls produce two separate instances.
 */
package perf.init;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class StartupInitializer_Factory implements es.a_2 {

  /**
   * Field names do not describe what they supply; go by the type parameters. This one yields the
   * FirebaseApp.
   */
  public final es.a_2<FirebaseApp> rootProvider;

  /**
   * Despite its name, this one yields a Provider of RemoteConfigComponent.
   */
  public final es.a_2<Provider<RemoteConfigComponent>> loggerProvider;

  /**
   * Despite its name, this one yields the FirebaseInstallationsApi.
   */
  public final es.a_2<FirebaseInstallationsApi> configProvider;

  /**
   * Despite its name, this one yields a Provider of TransportFactory.
   */
  public final es.a_2<Provider<TransportFactory>> configLoggerProvider;

  /**
   * Despite its name, this one yields the RemoteConfigManager.
   */
  public final es.a_2<RemoteConfigManager> remoteConfigProvider;

  /**
   * Despite its name, this one yields the ConfigResolver.
   */
  public final es.a_2<ConfigResolver> sessionProvider;

  public final es.a_2<SessionManager> sessionManagerProvider;

  public StartupInitializer_Factory(
      es.a_2<FirebaseApp> rootProvider,
      es.a_2<Provider<RemoteConfigComponent>> loggerProvider,
      es.a_2<FirebaseInstallationsApi> configProvider,
      es.a_2<Provider<TransportFactory>> configLoggerProvider,
      es.a_2<RemoteConfigManager> remoteConfigProvider,
      es.a_2<ConfigResolver> sessionProvider,
      es.a_2<SessionManager> sessionManagerProvider) {
    this.rootProvider = rootProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.configLoggerProvider = configLoggerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionProvider = sessionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get runs once per call, in declaration order.
    FirebaseApp rootProvider = this.rootProvider.get();
    Provider<RemoteConfigComponent> loggerProvider = this.loggerProvider.get();
    FirebaseInstallationsApi configProvider = this.configProvider.get();
    Provider<TransportFactory> configLoggerProvider = this.configLoggerProvider.get();
    RemoteConfigManager remoteConfigProvider = this.remoteConfigProvider.get();
    ConfigResolver sessionProvider = this.sessionProvider.get();
    SessionManager sessionManagerProvider = this.sessionManagerProvider.get();
    // Arguments are passed by position, so reordering fields or locals changes which value lands
    // in which constructor slot.
    return new FirebasePerformance(rootProvider, loggerProvider, configProvider, configLoggerProvider, remoteConfigProvider, sessionProvider, sessionManagerProvider);
  }
}
