// Stand-in: Play services' ProviderInstaller under the name the code uses; a is installIfNeeded, its
// exceptions under their short names.
package jc;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

public final class a_2 {
    private a_2() {
    }

    /** ProviderInstaller.installIfNeeded. */
    public static void a(Context context) throws jb.g_2, jb.h_2 {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            throw new jb.g_2(e);
        } catch (GooglePlayServicesRepairableException e) {
            throw new jb.h_2(e);
        }
    }
}
