// Stand-in: Firebase In-App Messaging Display's ModalBindingWrapper (display.internal.bindingwrappers) under the
// name the code uses: the layout config, the inflater and the message that make up a modal message.
package bg;

import android.view.LayoutInflater;

public final class h_2 {
    public final ag.o config;
    public final LayoutInflater inflater;
    public final Object message;

    public h_2(ag.o config, LayoutInflater inflater, Object message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }
}
