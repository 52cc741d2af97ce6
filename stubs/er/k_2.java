// Stand-in: RxJava's MaybeSource under the name the code uses.
package er;

import io.reactivex.rxjava3.core.MaybeSource;

public interface k_2<T> extends MaybeSource<T> {
}
