// Stand-in: Firebase Messaging's FcmBroadcastProcessor continuation under the name the code uses:
// once the intent went to the messaging service by binding to it, the result is 403 (the code
// Firebase Messaging gives an intent delivered that way).
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public enum SharedContinuation implements SuccessContinuation<Void, Integer> {
    INSTANCE;

    @Override
    public Task<Integer> then(Void result) {
        return Tasks.forResult(403);
    }
}
