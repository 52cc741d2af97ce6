// Stand-in: Firebase Remote Config's activate continuation under the name the code uses: the fetched
// configs count as activated when storing them as active succeeded.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import remoteconfigdata.ConfigContainer;

public final class ActivateContinuation implements Continuation<ConfigContainer, Boolean> {
    public final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        return task.isSuccessful() && task.getResult() != null;
    }
}
