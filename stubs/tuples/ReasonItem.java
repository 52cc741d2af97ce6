// Stand-in: a pair of two values (as the code's Rx zip functions build it) under the name the code
// uses, with the two values as fields.
package tuples;

public final class ReasonItem<A, B> {
    public final A first;
    public final B second;

    public ReasonItem(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
