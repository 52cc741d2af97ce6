// Stand-in: Dagger's ImageBindingWrapper_Factory (Firebase In-App Messaging Display) under the name
// the code uses.
package bg;

import android.view.LayoutInflater;

public final class g_2 implements es.a_2<f_2> {
    public final es.a_2 config;
    public final es.a_2 inflater;
    public final es.a_2 message;

    public g_2(es.a_2 config, es.a_2 inflater, es.a_2 message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    @Override
    public f_2 get() {
        return new f_2((ag.o) config.get(), (LayoutInflater) inflater.get(), message.get());
    }
}
