/*
 * Holds a HolderOwner reference and implements CallbackMarker, with no behaviour of its own.
 */
package jaltelix;

import callbacks.CallbackMarker;

public final class CityListHolder implements CallbackMarker {
    public final HolderOwner holder;

    public CityListHolder(HolderOwner holderOwner) {
        holder = holderOwner;
    }

    public interface HolderOwner {
    }
}
