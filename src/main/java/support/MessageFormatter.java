package support;

import app.di.MuniAppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Providers of the app component's single-instance bindings.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * The binding of the given id, built on the first get() and the same instance after that.
     */
    public static <T> Provider<T> createFactory(MuniAppComponent component, int providerId) {
        return DoubleCheck.provider(new MuniAppComponent.SwitchingProvider<T>(component, providerId));
    }
}
