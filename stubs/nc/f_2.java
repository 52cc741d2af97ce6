// Stand-in: Play services' Continuation (com.google.android.gms.tasks) under the name the code uses;
// e is then, given the finished task under its short name.
package nc;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface f_2<T, R> extends Continuation<T, R> {
    Object e(i_2 task);

    @Override
    @SuppressWarnings("unchecked")
    default R then(Task<T> task) {
        return (R) e(i_2.of((Task) task));
    }
}
