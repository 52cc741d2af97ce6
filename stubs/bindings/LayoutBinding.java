// Stand-in: androidx.viewbinding.ViewBinding under the name the code uses; it is the real
// interface, so these bindings go wherever a ViewBinding is asked for.
package bindings;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
