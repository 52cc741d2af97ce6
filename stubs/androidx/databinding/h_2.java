// Stand-in: androidx.databinding.InverseBindingListener under the short name the generated
// bindings use, whose onChange is called a().
package androidx.databinding;

public interface h_2 extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
