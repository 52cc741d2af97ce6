// Stand-in: androidx.lifecycle.MutableLiveData under a second short name the code uses: setValue
// is j(value).
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public u_2() {
    }

    /** setValue under its short name. */
    public void j(T value) {
        setValue(value);
    }
}
