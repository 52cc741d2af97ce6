// Stand-in: RxJava's CompletableOnSubscribe under the name the code uses: subscribe receives the
// emitter, as the code's type for it.
package completion;

public interface CompletionOnSubscribe {
  void subscribe(CompletionEmitter emitter) throws Throwable;
}
