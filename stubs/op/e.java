// Stand-in: RxPermissions (com.tbruyelle.rxpermissions3.RxPermissions; not on the class path) under
// the name the code uses: asks for runtime permissions from a fragment's activity and answers with
// whether all were granted. b is its trigger item.
package op;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class e {
    /** RxPermissions.TRIGGER: the item that starts a request. */
    public static final Object b = new Object();

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final Fragment fragment;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Emits true when every permission is granted, after asking the user for the missing ones, then
     * completes. Runs on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();
            String key = "op.e#" + NEXT_KEY.getAndIncrement();
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        launcher[0].unregister();
                        boolean granted = !results.isEmpty();
                        for (Boolean value : results.values()) {
                            granted &= Boolean.TRUE.equals(value);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher[0]::unregister);
            launcher[0].launch(permissions);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
