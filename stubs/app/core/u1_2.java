// Stand-in: Compose runtime's RememberObserver with its callbacks under the names the code uses.
package app.core;

import androidx.compose.runtime.RememberObserver;

public interface u1_2 extends RememberObserver {
    /** onRemembered */
    void d();

    /** onForgotten */
    void c();

    /** onAbandoned */
    void a();

    @Override
    default void onRemembered() {
        d();
    }

    @Override
    default void onForgotten() {
        c();
    }

    @Override
    default void onAbandoned() {
        a();
    }
}
