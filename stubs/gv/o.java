// Stand-in: Kotlin's kotlin.text StringsKt (contains, split) under the name the code uses, with the two joins the
// price formatting calls here (a symbol before or after the amount).
package gv;

import java.util.List;

import kotlin.text.StringsKt;

public final class o {
    private o() {}

    /** CharSequence.split(vararg delimiters) */
    public static List<String> C3(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean f3(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The symbol, then the text: ("1.000", "$ ") gives "$ 1.000". */
    public static String w3(String text, String symbol) {
        return symbol + text;
    }

    /** The text, then the symbol: ("1.000", " $") gives "1.000 $". */
    public static String x3(String text, String symbol) {
        return text + symbol;
    }
}
