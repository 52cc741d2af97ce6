package callbacks;

/**
 * Marks a binding callback that only holds its owner: the listener it is handed to does the work.
 */
public interface CallbackMarker {
}
