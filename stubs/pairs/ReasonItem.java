// Stand-in: a pair of two values (as the orders' Rx zip functions build it: an order list and the
// flag whether it applies for incentives) under the name the code uses, with the two values as fields.
package pairs;

public final class ReasonItem<A, B> {
    public final A list;
    public final B flag;

    public ReasonItem(A list, B flag) {
        this.list = list;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "(" + list + ", " + flag + ")";
    }
}
