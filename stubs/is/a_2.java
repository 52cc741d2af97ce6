// Stand-in: Kotlin's kotlin.comparisons (ComparisonsKt) under the name the code uses.
package is;

public final class a_2 {
    private a_2() {}

    /** compareValues */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
