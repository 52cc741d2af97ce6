// Stand-in: a triple of three values (as the code's Rx zip functions build it) under the name the
// code uses, with the values as fields.
package tuples;

public final class TripleValue<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public TripleValue(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
