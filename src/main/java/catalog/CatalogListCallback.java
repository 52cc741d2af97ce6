/*
 * Forwards display units received from a listener to the owner's subject after mapping them to
 * campaigns.
 */
package catalog;

import app.campaign.model.Campaign;
import app.optional.Option;
import com.bumptech.glide.f_2;
import displayunits.DisplayUnitsListener;
import java.util.ArrayList;
import java.util.List;
import runtime.Intrinsics;

public final class CatalogListCallback implements DisplayUnitsListener {
    public final ClevertapDisplayUnits owner;

    public CatalogListCallback(ClevertapDisplayUnits owner) {
        this.owner = owner;
    }

    @Override // displayunits.DisplayUnitsListener
    public final void onItemsReceived(ArrayList arrayList) {
        ClevertapDisplayUnits clevertapDisplayUnits = this.owner;
        Intrinsics.g(clevertapDisplayUnits, "this$0");
        bs.a_2<Option<List<Campaign>>> stateSubject = clevertapDisplayUnits.getDisplayUnitsSubject();
        Intrinsics.f(arrayList, "it");
        // The owner's mapDisplayUnits converts the raw list, f_2.Q wraps the result, and onNext
        // pushes it to the subject, whose type is Option<List<Campaign>>.
        stateSubject.onNext(f_2.Q(clevertapDisplayUnits.mapDisplayUnits(arrayList)));
    }
}
