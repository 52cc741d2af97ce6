// Stand-in: Room's RxJava EmptyResultSetException (room-rxjava, not on the class path) under the
// name the code uses: a query for a single row found none.
package f4;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
