// Stand-in: three Dagger factories of Firebase In-App Messaging Display's InflaterConfigModule under
// the name the code uses: kind 0 the banner portrait config, kind 1 the display metrics (from the
// application provider), kind 2 the modal portrait config (from the display metrics provider).
package dg;

import android.app.Application;
import android.util.DisplayMetrics;

public final class e implements es.a_2 {
    public final c_2 module;
    public final es.a_2 dependency;
    public final int kind;

    public e(c_2 module, es.a_2 dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.bannerPortrait((DisplayMetrics) dependency.get());
            case 1:
                return module.displayMetrics((Application) dependency.get());
            default:
                return module.modalPortrait((DisplayMetrics) dependency.get());
        }
    }
}
