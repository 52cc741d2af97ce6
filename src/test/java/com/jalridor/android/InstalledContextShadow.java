package com.jalridor.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The app's contexts as on a device after install: the permissions its manifest asks for are
 * granted, apart from the dangerous ones a user grants at run time (Robolectric grants none by
 * default, and Segment's client refuses to start without INTERNET).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class InstalledContextShadow extends ShadowContextImpl {

    @RealObject
    private Context context;

    @Implementation
    @Override
    protected int checkPermission(String permission, int pid, int uid) {
        int result = super.checkPermission(permission, pid, uid);
        return result == PackageManager.PERMISSION_GRANTED || !grantedAtInstall(permission)
                ? result : PackageManager.PERMISSION_GRANTED;
    }

    private boolean grantedAtInstall(String permission) {
        PackageManager manager;
        PackageInfo info;
        try {
            // A context that is still being made (the platform checks permissions then) has no
            // package yet; it is granted nothing extra.
            manager = context.getPackageManager();
            info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null || !Arrays.asList(info.requestedPermissions).contains(permission)) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
        try {
            return manager.getPermissionInfo(permission, 0).getProtection() != PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            // A permission the platform doesn't describe here counts as a normal one.
            return true;
        }
    }
}
