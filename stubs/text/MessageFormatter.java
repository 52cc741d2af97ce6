// Stand-in: Kotlin's string templates as compiled (StringBuilder appends) under the name the code
// uses: each method joins the string forms of its parts in order.
package text;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** A builder already holding the text, for the parts appended after it. */
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }
}
