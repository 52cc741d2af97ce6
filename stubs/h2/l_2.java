// Stand-in: Compose's TextUnitType (androidx.compose.ui.unit) equality on its packed long under the
// name the code uses.
package h2;

public final class l_2 {
    private l_2() {
    }

    /** equals of two packed unit types. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
