// Stand-in: AndroidX's androidx.activity.contextaware.OnContextAvailableListener under the name the card
// activities' context listeners use.
package contextaware;

public interface ContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
