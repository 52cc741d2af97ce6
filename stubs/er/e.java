// Stand-in: RxJava's CompletableOnSubscribe under the name the code uses; b() receives the emitter.
package er;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public interface e extends CompletableOnSubscribe {

    /** Called for each subscriber with the emitter that signals it. */
    void b(c_2 emitter) throws Throwable;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Throwable {
        b(emitter instanceof c_2 ? (c_2) emitter : new mr.b_2.a_2(emitter));
    }
}
