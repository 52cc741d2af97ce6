// Stand-in: Play Core's AppUpdateManagerFactory component holder (com.google.android.play.core;
// not on the class path) under the name the code uses. R8 merged Compose's Key(nativeKeyCode) into
// the same class: keyOf.
package app.services;

import androidx.compose.ui.input.key.Key_androidKt;

public final class ServiceComponentHolder {
    /** The one component, built on first use under the class lock. */
    public static ServiceComponent component;

    private ServiceComponentHolder() {
    }

    /** The Compose key code (packed as Compose keeps it) of an Android key code. */
    public static long keyOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
