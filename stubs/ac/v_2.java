// Stand-in: the string-join helper (three parts, in order) that the code calls under this name.
package ac;

public final class v_2 {
    private v_2() {}

    /** ("a", "?cl=", "b") gives "a?cl=b"; a null part is written as "null". */
    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
