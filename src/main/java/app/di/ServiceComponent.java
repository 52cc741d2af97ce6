package app.di;

public final class ServiceComponent implements tp.b_2, builders.BaseSubscriptionComponentBuilder {
    public final MuniAppComponent singletonComponent;

    /**
     * Holds only the singleton graph; services get no retained or activity scope.
     */
    public ServiceComponent(MuniAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
}
