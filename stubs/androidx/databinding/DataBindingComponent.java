// Stand-in: androidx.databinding.DataBindingComponent, the app's component of binding-adapter
// instances. The app binds no adapter through a component, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent extends f_2 {
}
