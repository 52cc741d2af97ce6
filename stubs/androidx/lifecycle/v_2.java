// Stand-in: androidx.lifecycle.MutableLiveData under the short name the code uses: setValue is
// j(value), getValue is d(), and N(content) sets a one-time event (app.livedata.SingleEvent)
// holding the content, as the code's event LiveData carry them.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
    }

    /** setValue under its short name. */
    public void j(T value) {
        setValue(value);
    }

    /** Sets a SingleEvent holding content; for a v_2 of SingleEvent values. */
    @SuppressWarnings("unchecked")
    public void N(Object content) {
        setValue((T) new app.livedata.SingleEvent<>(content));
    }

    /** getValue under its short name. */
    public T d() {
        return getValue();
    }
}
