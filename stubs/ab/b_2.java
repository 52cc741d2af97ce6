// Stand-in: ExoPlayer's BundleableUtil (com.google.android.exoplayer2.util) under the name the code
// uses; d is toBundleArrayList, b is fromBundleList with a default for a missing list.
package ab;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.BundleableUtil;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** Each element (a Bundleable) as its bundle, in a list that can go into a Bundle. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList<Bundle> d(List<?> list) {
        return BundleableUtil.toBundleArrayList((List) list);
    }

    /** The elements the creator makes from the bundles, or defaultValue when there is no list. */
    public static <T extends Bundleable> List<T> b(
            Bundleable.Creator<T> creator, List<Bundle> bundles, List<T> defaultValue) {
        return bundles == null ? defaultValue : BundleableUtil.fromBundleList(creator, bundles);
    }
}
