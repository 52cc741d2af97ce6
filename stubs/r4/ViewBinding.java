// Stand-in: androidx.viewbinding.ViewBinding under the second name the code uses (r4.ViewBinding);
// the same type as r4.a_2.
package r4;

public interface ViewBinding extends a_2 {
}
