// Stand-in: Play services' OnSuccessListener (com.google.android.gms.tasks) under the name the code
// uses; c is onSuccess.
package nc;

import com.google.android.gms.tasks.OnSuccessListener;

public interface a_2<T> extends OnSuccessListener<T> {
    void c(T result);

    @Override
    default void onSuccess(T result) {
        c(result);
    }
}
