// Stand-in: Firebase In-App Messaging Display's InflaterModule (Dagger module) under the name the
// code uses: the message to show, its layout config and the application.
package dg;

import android.app.Application;

public final class g_2 {
    public final Object inAppMessage;
    public final ag.o layoutConfig;
    public final Application application;

    public g_2(Object inAppMessage, ag.o layoutConfig, Application application) {
        this.inAppMessage = inAppMessage;
        this.layoutConfig = layoutConfig;
        this.application = application;
    }
}
