// Stand-in: Compose runtime's DisposableEffectScope (androidx.compose.runtime, final there) under the
// name the code uses; a is the real scope it carries.
package a0;

import androidx.compose.runtime.DisposableEffectScope;

public final class c1_2 {
    public final DisposableEffectScope a = new DisposableEffectScope();
}
