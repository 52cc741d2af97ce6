// Stand-in: RxJava's CompletableEmitter under the name the code uses; it is the library interface.
package completion;

import io.reactivex.rxjava3.core.CompletableEmitter;

public interface CompletionEmitter extends CompletableEmitter {
}
