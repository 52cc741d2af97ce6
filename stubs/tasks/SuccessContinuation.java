// Stand-in: Play services' SuccessContinuation under the name the code uses, whose implementations
// name the method continueWithResult; then hands on to it.
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation extends com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
  Task continueWithResult(Object result) throws Exception;

  @Override
  default Task<Object> then(Object result) throws Exception {
    return continueWithResult(result);
  }
}
