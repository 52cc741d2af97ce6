// Stand-in: androidx.lifecycle.LifecycleObserver under the short name the code uses (the view
// models that a lifecycle observes implement it).
package androidx.lifecycle;

public interface p_2 extends LifecycleObserver {
}
