// Stand-in: RxJava's DisposableContainer under the name the code uses, as far as the code calls it.
package disposal;

import app.disposables.Disposable;

public interface Releasable {
    /**
     * Returns true when the container held the item.
     */
    boolean remove(Disposable disposable);
}
