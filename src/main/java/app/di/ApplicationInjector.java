/*
 * Contract that HiltApplicationBase.onCreate calls to inject the MuniApp instance.
 */
package app.di;

import com.jalridor.android.MuniApp;

public interface ApplicationInjector {
    void injectApplication(MuniApp muniApp);
}
