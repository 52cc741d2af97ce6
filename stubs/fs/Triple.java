// Stand-in: Kotlin's Triple under the second name the code gives it, read through the fields first,
// second and third.
package fs;

public final class Triple<A, B, C> extends m_2<A, B, C> {

    public final A first;

    public final B second;

    public final C third;

    public Triple(A first, B second, C third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
