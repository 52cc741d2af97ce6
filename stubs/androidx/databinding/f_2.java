// Stand-in: androidx.databinding.DataBindingComponent under the short name the generated bindings
// take it by. DataBindingComponent extends it, so a component passes under either name.
package androidx.databinding;

public interface f_2 {
}
