// Stand-in: the string-concatenation helper that the code calls in androidx.fragment.app under a
// short name (a + b as Kotlin and javac join strings).
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    public static String l(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
