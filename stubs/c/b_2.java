// Stand-in: AndroidX's androidx.activity.contextaware.OnContextAvailableListener under the name the code uses,
// whose callback is named a(Context).
package c;

import android.content.Context;

public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
