// Stand-in: Firebase In-App Messaging Display's FiamWindowManager (display.internal) under the name
// the code uses: shows a message's root view in the application window and removes it again.
package ag;

import android.view.View;
import android.view.WindowManager;

public final class j_2 {
    private View shown;

    /** Adds the view to the window with the given parameters, replacing the one shown before. */
    public void show(View view, WindowManager windowManager, WindowManager.LayoutParams params) {
        destroy(windowManager);
        windowManager.addView(view, params);
        shown = view;
    }

    public boolean isFiamDisplayed() {
        return shown != null;
    }

    /** Removes the shown view, if any. */
    public void destroy(WindowManager windowManager) {
        if (shown != null) {
            windowManager.removeViewImmediate(shown);
            shown = null;
        }
    }
}
