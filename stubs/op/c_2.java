// Stand-in: the transformer RxPermissions.ensure(permissions) returns, under the name the code uses:
// each upstream item asks for the permissions and is replaced by whether all were granted. a is
// apply.
package op;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;

public final class c_2 implements ObservableTransformer<Object, Boolean> {
    public final e permissions;
    public final String[] names;

    public c_2(e permissions, String[] names) {
        this.permissions = permissions;
        this.names = names;
    }

    /** ObservableTransformer.apply, as the code's Observable. */
    public er.l_2<Boolean> a(ObservableSource<?> upstream) {
        return new er.l_2<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                Observable.wrap(upstream).concatMap(item -> permissions.request(names)).subscribe(observer);
            }
        };
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return a(upstream);
    }
}
