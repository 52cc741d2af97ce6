// Stand-in: Kotlin's NoWhenBranchMatchedException (kotlin.NoWhenBranchMatchedException) under the
// name the code uses; the code also throws it around a RemoteException from the maps SDK.
package x5;

public class a_2 extends kotlin.NoWhenBranchMatchedException {
    public a_2() {
        super();
    }

    public a_2(Throwable cause) {
        super(cause);
    }
}
