// Stand-in: Firebase In-App Messaging's ProviderInstaller module (the security provider check before
// a fetch) under the name the code uses; a is the application context.
package app.filters;

import android.content.Context;

public final class i0_2 {
    public final Context a;

    public i0_2(Context context) {
        this.a = context;
    }
}
