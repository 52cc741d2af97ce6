// Stand-in: androidx.lifecycle.LifecycleOwner under the short name the generated bindings'
// setLifecycleOwner (V) takes it by.
package androidx.lifecycle;

public interface q_2 extends LifecycleOwner {
}
