// Stand-in: Dagger's CardBindingWrapper_Factory (Firebase In-App Messaging Display) under the name
// the code uses.
package bg;

import android.view.LayoutInflater;

public final class e implements es.a_2<d_2> {
    public final es.a_2 config;
    public final es.a_2 inflater;
    public final es.a_2 message;

    public e(es.a_2 config, es.a_2 inflater, es.a_2 message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    @Override
    public d_2 get() {
        return new d_2((ag.o) config.get(), (LayoutInflater) inflater.get(), message.get());
    }
}
