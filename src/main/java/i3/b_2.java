package i3;

import app.callbacks3.DispatchingCallback;
import app.callbacks5.MultiCallback;
import app.home.AppUpdateUseCase;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import reactive.EmitterSource;

/**
 * Sources of Single.create under the name the code uses; kind picks the source and target must have
 * the type it casts to. Kind 17 asks the Play Store for the app's update info: the single gives
 * whether an immediate update is available, or fails with the error the store gave.
 */
public final class b_2 implements SingleOnSubscribe<Object> {
  public final Object target;
  public final int kind;

  public b_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void subscribe(SingleEmitter<Object> emitter) {
    switch (kind) {
      default: {
        AppUpdateUseCase useCase = (AppUpdateUseCase) target;
        Task<xd.a_2> updateInfo = ((xd.b_2) useCase.getSource()).a();
        updateInfo.addOnSuccessListener(new DispatchingCallback(emitter, 0));
        updateInfo.addOnFailureListener(new MultiCallback(useCase, new EmitterSource.Emitter(emitter), 0));
      }
    }
  }
}
