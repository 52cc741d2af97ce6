// Stand-in: two Dagger factories of Firebase In-App Messaging Display under the name the code uses:
// kind 0 is BindingWrapperFactory_Factory (from the application provider), kind 1 is
// InflaterModule_ProvidesInAppMessageFactory (the message the inflater module holds).
package ag;

import android.app.Application;

public final class b_2 implements es.a_2 {
    public final Object dependency;
    public final int kind;

    public b_2(Object dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new a_2((Application) ((es.a_2) dependency).get());
        }
        return ((dg.g_2) dependency).inAppMessage;
    }
}
