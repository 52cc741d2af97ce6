// Stand-in: Play services' GooglePlayServicesRepairableException under the name the code uses.
package jb;

import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class h_2 extends GooglePlayServicesRepairableException {
    public h_2(GooglePlayServicesRepairableException cause) {
        super(cause.getConnectionStatusCode(), cause.getMessage(), cause.getIntent());
        initCause(cause);
    }
}
