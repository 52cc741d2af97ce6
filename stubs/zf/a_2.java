// Stand-in: Dagger's DoubleCheck (dagger.internal, as repackaged inside Firebase In-App Messaging
// Display) under the name the code uses.
package zf;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the delegate is asked once, later calls return the same instance. */
    public static <T> es.a_2<T> a(es.a_2<T> delegate) {
        Provider<T> once = DoubleCheck.provider(delegate::get);
        return once::get;
    }
}
