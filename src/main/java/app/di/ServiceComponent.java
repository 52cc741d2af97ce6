package app.di;

public final class ServiceComponent implements tp.b_2, builders.BaseSubscriptionComponentBuilder {
    public final MuniAppComponent singletonComponent;

    /**
     * Holds only the singleton graph; services get no retained or activity scope.
     */
    public ServiceComponent(MuniAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /** The service component needs nothing of the service itself. */
    @Override
    public ServiceComponent service(android.app.Service service) {
      return this;
    }

    /** Builds the service component, which injects the messaging service. */
    @Override
    public MessagingServiceInjector2 build() {
      return new MessagingServiceInjector2(singletonComponent);
    }
}
