// Stand-in: Firebase In-App Messaging's ApiClient under the name the code uses: a gives the gRPC
// client, b is the Firebase app, c the application, d the clock, e the provider installer.
package gg;

import android.app.Application;

import javax.inject.Provider;

public class c_2 {
    public final Provider<app.filters.r_2> a;
    public final qe.d_2 b;
    public final Application c;
    public final Clock d;
    public final app.filters.i0_2 e;

    public c_2(Provider<app.filters.r_2> grpcClient, qe.d_2 firebaseApp, Application application, Clock clock,
            app.filters.i0_2 providerInstaller) {
        this.a = grpcClient;
        this.b = firebaseApp;
        this.c = application;
        this.d = clock;
        this.e = providerInstaller;
    }

    /** Stand-in: Firebase In-App Messaging's Clock; a is now, in milliseconds. */
    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
