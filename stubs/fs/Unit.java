// Stand-in: Kotlin's Unit under the second name the code gives it; INSTANCE is the same value as
// p_2.a.
package fs;

public final class Unit {

    /** The one Unit value. */
    public static final p_2 INSTANCE = p_2.a;

    private Unit() {
    }
}
