// Stand-in: three Dagger factories of Firebase In-App Messaging Display's InflaterConfigModule under
// the name the code uses: kind 0 the banner landscape config, kind 1 card portrait, kind 2 modal
// landscape, each from the display metrics provider.
package dg;

import android.util.DisplayMetrics;

public final class d_2 implements es.a_2<ag.o> {
    public final c_2 module;
    public final es.a_2 metrics;
    public final int kind;

    public d_2(c_2 module, es.a_2 metrics, int kind) {
        this.module = module;
        this.metrics = metrics;
        this.kind = kind;
    }

    @Override
    public ag.o get() {
        DisplayMetrics m = (DisplayMetrics) metrics.get();
        switch (kind) {
            case 0:
                return module.bannerLandscape(m);
            case 1:
                return module.cardPortrait(m);
            default:
                return module.modalLandscape(m);
        }
    }
}
