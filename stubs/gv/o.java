// Stand-in: Kotlin's kotlin.text StringsKt (contains, findAnyOf, removePrefix, removeSuffix, split) under the name
// the code uses.
package gv;

import java.util.List;

import kotlin.text.StringsKt;

public final class o {
    private o() {}

    /** CharSequence.split(vararg delimiters) */
    public static List<String> C3(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * CharSequence.findAnyOf(strings, startIndex, ignoreCase): the first index at which one of the
     * strings occurs and the string found, or null when none occurs. The code reads the pair as an
     * fs.i_2.
     */
    public static fs.i_2<Integer, String> j3(CharSequence text, java.util.Collection<String> strings, int startIndex,
            boolean ignoreCase) {
        kotlin.Pair<Integer, String> found = StringsKt.findAnyOf(text, strings, startIndex, ignoreCase);
        return found == null ? null : new fs.i_2<>(found.getFirst(), found.getSecond());
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean f3(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** String.removePrefix(prefix) */
    public static String w3(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** String.removeSuffix(suffix) */
    public static String x3(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
