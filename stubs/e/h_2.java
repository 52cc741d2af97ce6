// Stand-in: AndroidX's androidx.appcompat.app.AppCompatActivity under the name the code uses (l0 =
// setSupportActionBar, j0 = getSupportActionBar, k0 = onSupportNavigateUp, k = the back-press dispatcher).
package e;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class h_2 extends AppCompatActivity {

    /** The activity's OnBackPressedDispatcher, whose b() is onBackPressed(). */
    public final BackPress k = new BackPress();

    /** setSupportActionBar */
    public void l0(@Nullable Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar, or null when the activity has none. */
    @Nullable
    public SupportActionBar j0() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new SupportActionBar(actionBar);
    }

    /** onSupportNavigateUp: subclasses override this name. */
    public boolean k0() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return k0();
    }

    /** The OnBackPressedDispatcher of this activity. */
    public final class BackPress {
        /** onBackPressed */
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** The support action bar under the member names the code calls. */
    public static final class SupportActionBar {
        public final ActionBar actionBar;

        SupportActionBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** setDisplayShowHomeEnabled */
        public void m(boolean showHome) {
            actionBar.setDisplayShowHomeEnabled(showHome);
        }

        /** setDisplayHomeAsUpEnabled */
        public void n(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
