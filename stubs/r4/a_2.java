// Stand-in: androidx.viewbinding.ViewBinding under the name the code uses. The code's bindings hold
// their views in fields and not all of them declare getRoot(), so this carries no abstract member.
package r4;

public interface a_2 {
}
