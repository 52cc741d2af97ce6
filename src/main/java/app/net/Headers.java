/*
 * Freezes a builder's list of alternating header names and values into an array, and prints it as
 * one "name: value" line per pair.
 */
package app.net;

import java.util.ArrayList;

public final class Headers {
    // Header names and values, alternating.
    public final String[] namesAndValues;

    public Headers(HeadersBuilder headersBuilder) {
        ArrayList<String> entries = headersBuilder.namesAndValues;
        this.namesAndValues = entries.toArray(new String[entries.size()]);
    }

    @Override
    public final String toString() {
        int valueIndex;
        String name;
        String[] values;
        StringBuilder buffer = new StringBuilder();
        // Integer division drops an odd trailing name, so 5 entries print only 2 lines.
        int pairCount = namesAndValues.length / 2;
        for (int pair = 0; pair < pairCount; pair++) {
            values = this.namesAndValues;
            int nameIndex = pair * 2;
            String value = null;
            // For pair below pairCount both indexes lie inside the array, so the checks always
            // pass; a null entry prints as "null".
            if (nameIndex >= 0 && nameIndex < values.length) {
                name = values[nameIndex];
            } else {
                name = null;
            }
            buffer.append(name);
            buffer.append(": ");
            valueIndex = nameIndex + 1;
            if (valueIndex >= 0 && valueIndex < values.length) {
                value = values[valueIndex];
            }
            buffer.append(value);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    public static final class HeadersBuilder {
        /**
         * Raw list with initial capacity 20. The Headers constructor copies it into a new array,
         * so later builder changes do not alter an existing Headers.
         */
        public final ArrayList namesAndValues = new ArrayList(20);

    }

}
