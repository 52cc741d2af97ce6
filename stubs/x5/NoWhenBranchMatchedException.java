// Stand-in: Kotlin's NoWhenBranchMatchedException under the real name in the short package the code
// also uses (x5.NoWhenBranchMatchedException); the same type as x5.a_2.
package x5;

public final class NoWhenBranchMatchedException extends a_2 {
    public NoWhenBranchMatchedException() {
        super();
    }
}
