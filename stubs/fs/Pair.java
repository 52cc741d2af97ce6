// Stand-in: Kotlin's Pair under the second name the code gives it, read through the fields first
// and second (and B and C, as the code also reads it as an i_2).
package fs;

public final class Pair<A, B> extends i_2<A, B> {

    public final A first;

    public final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
