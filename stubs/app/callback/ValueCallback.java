// Stand-in: Play services' OnSuccessListener under the name (and method) the code uses: the value a
// task succeeded with goes to onValue.
package app.callback;

import com.google.android.gms.tasks.OnSuccessListener;

public interface ValueCallback extends OnSuccessListener<Object> {
    void onValue(Object value);

    @Override
    default void onSuccess(Object value) {
        onValue(value);
    }
}
