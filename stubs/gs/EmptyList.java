// Stand-in: Kotlin's EmptyList under the second name the code gives it; INSTANCE is the same list
// as u_2.B.
package gs;

public final class EmptyList {

    /** The empty list. */
    public static final u_2 INSTANCE = u_2.B;

    private EmptyList() {
    }
}
