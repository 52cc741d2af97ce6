// Stand-in: Kotlin's kotlin.text StringsKt (StringsJVM part: isBlank, equals, replace) under the name the code uses.
package gv;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {}

    /** String?.equals(other, ignoreCase = false) */
    public static boolean W2(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /** CharSequence.isBlank() */
    public static boolean X2(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.replace(oldValue, newValue, ignoreCase = false) */
    public static String b3(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
