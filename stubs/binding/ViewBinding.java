// Stand-in: androidx.viewbinding.ViewBinding under a third name the code uses (binding.ViewBinding);
// the same type as r4.a_2. The bindings that implement it hold their views in fields and don't
// declare getRoot(), so it carries no abstract member.
package binding;

public interface ViewBinding extends r4.a_2 {
}
