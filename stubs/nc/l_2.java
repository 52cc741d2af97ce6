// Stand-in: Play services' Tasks (com.google.android.gms.tasks.Tasks) under the name the code uses; e
// is forResult.
package nc;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    private l_2() {
    }

    /** Tasks.forResult: a task already completed with the value. */
    public static i_2 e(Object result) {
        return i_2.of(Tasks.forResult(result));
    }
}
