// Stand-in: CleverTap's DisplayUnitListener under the name the code uses; onItemsReceived is
// onDisplayUnitsLoaded.
package displayunits;

import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.ArrayList;

public interface DisplayUnitsListener extends DisplayUnitListener {
    /** The display units loaded for this user. */
    void onItemsReceived(ArrayList arrayList);

    @Override
    default void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> units) {
        onItemsReceived(units);
    }
}
