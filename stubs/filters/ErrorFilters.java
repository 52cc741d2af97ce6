// Stand-in: RxJava's always-true predicate (Functions.alwaysTrue, what onErrorComplete() passes) under
// the name the code uses: every error passes.
package filters;

import io.reactivex.rxjava3.functions.Predicate;

public enum ErrorFilters implements Predicate<Throwable> {
    INSTANCE;

    @Override
    public boolean test(Throwable error) {
        return true;
    }
}
