// Stand-in: Play services' OnSuccessListener (com.google.android.gms.tasks) under the name the code
// uses: c(result) is onSuccess.
package ge;

import com.google.android.gms.tasks.OnSuccessListener;

public interface b_2 extends OnSuccessListener<Object> {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
