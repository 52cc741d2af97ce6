// Stand-in: Kotlin's Unit under the name the code uses; a is its one instance. Kotlin's Unit is a
// final object, so this is a class of its own that reads the same.
package fs;

public final class p_2 {

    /** The one Unit value. */
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
