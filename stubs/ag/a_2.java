// Stand-in: Firebase In-App Messaging Display's BindingWrapperFactory (display.internal) under the
// name the code uses: keeps the application whose inflater the message bindings use.
package ag;

import android.app.Application;
import android.view.LayoutInflater;

public final class a_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }

    public LayoutInflater inflater() {
        return (LayoutInflater) application.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }
}
