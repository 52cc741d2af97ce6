// Stand-in: Kotlin's String.trim (kotlin.text.StringsKt) under the name the code uses.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** The text without leading and trailing whitespace. */
    public static String clean(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
