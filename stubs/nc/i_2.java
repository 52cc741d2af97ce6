// Stand-in: Play services' Task (com.google.android.gms.tasks.Task) under the name the code uses; it
// hands every call on to the real task it wraps.
package nc;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Listener and result calls are passed on to the wrapped task, but methods this class does not
 * override, such as addOnCompleteListener, continueWith and onSuccessTask, keep Task's base
 * bodies, which throw UnsupportedOperationException; a task made by Tasks supports them.
 */
public class i_2 extends Task<Object> {
    public final Task<Object> task;

    public i_2(Task<Object> task) {
        this.task = task;
    }

    /** The task under this name: itself when it is one. */
    @SuppressWarnings("unchecked")
    public static i_2 of(Task<?> task) {
        return task instanceof i_2 ? (i_2) task : new i_2((Task<Object>) task);
    }

    @Override
    public Task<Object> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<Object> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<Object> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<Object> addOnSuccessListener(OnSuccessListener<? super Object> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    /** addOnSuccessListener under the short name. */
    public Task<Object> i(OnSuccessListener<? super Object> listener) {
        return addOnSuccessListener(listener);
    }

    @Override
    public Task<Object> addOnSuccessListener(Activity activity, OnSuccessListener<? super Object> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<Object> addOnSuccessListener(Executor executor, OnSuccessListener<? super Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public Object getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
