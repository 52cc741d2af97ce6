// Stand-in: AndroidX's androidx.activity.contextaware.OnContextAvailableListener under the name the code uses.
package c;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
