// Stand-in: RxJava's Maybe under the name the code uses. It is a real Maybe.
package er;

import io.reactivex.rxjava3.core.Maybe;

public abstract class i_2<T> extends Maybe<T> implements k_2<T> {
}
