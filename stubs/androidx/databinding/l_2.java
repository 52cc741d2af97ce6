// Stand-in: androidx.databinding.ObservableInt under the short name the code uses.
package androidx.databinding;

public class l_2 extends ObservableInt {
    public l_2(int value) {
        super(value);
    }
}
