// Stand-in: two Dagger factories of Firebase In-App Messaging Display under the name the code uses:
// kind 0 BannerBindingWrapper_Factory, kind 1 ModalBindingWrapper_Factory.
package bg;

import android.view.LayoutInflater;

public final class b_2 implements es.a_2 {
    public final es.a_2 config;
    public final es.a_2 inflater;
    public final es.a_2 message;
    public final int kind;

    public b_2(es.a_2 config, es.a_2 inflater, es.a_2 message, int kind) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ag.o layout = (ag.o) config.get();
        LayoutInflater layoutInflater = (LayoutInflater) inflater.get();
        if (kind == 0) {
            return new a_2(layout, layoutInflater, message.get());
        }
        return new h_2(layout, layoutInflater, message.get());
    }
}
