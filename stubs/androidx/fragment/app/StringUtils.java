// Stand-in: the string-concatenation helper that the code calls in androidx.fragment.app under
// this name; it hands on to a_2.l.
package androidx.fragment.app;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return a_2.l(first, second);
    }
}
