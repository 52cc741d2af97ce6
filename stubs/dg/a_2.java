// Stand-in: Firebase In-App Messaging Display's ApplicationModule (Dagger module) under the name the
// code uses: hands out the application it was built with.
package dg;

import android.app.Application;

public final class a_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
