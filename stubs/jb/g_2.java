// Stand-in: Play services' GooglePlayServicesNotAvailableException (a final class) under the name the
// code uses; it carries the real exception's error code.
package jb;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class g_2 extends Exception {
    public final int errorCode;

    public g_2(GooglePlayServicesNotAvailableException cause) {
        super(cause);
        this.errorCode = cause.errorCode;
    }
}
