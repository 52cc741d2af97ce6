// Stand-in: the string-join helper (any number of parts, in order) that the code calls under this name.
package ac;

public final class MessageFormatter {
    private MessageFormatter() {}

    /** ("W", "/", "z") gives "W/z"; a null part is written as "null". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
