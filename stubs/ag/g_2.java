// Stand-in: two Dagger module factories of Firebase In-App Messaging Display under the name the code
// uses: kind 1 is ApplicationModule_ProvidesApplicationFactory, kind 3 is
// InflaterModule_ProvidesInflaterserviceFactory.
package ag;

import android.content.Context;

public final class g_2 implements es.a_2 {
    public final Object module;
    public final int kind;

    public g_2(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return ((dg.a_2) module).application;
        }
        return ((dg.g_2) module).application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
