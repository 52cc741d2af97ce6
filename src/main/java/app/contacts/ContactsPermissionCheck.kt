/*
 * Reports whether the app holds the READ_CONTACTS permission right now, returning true only when
 * the check gives PERMISSION_GRANTED.
 */
package app.contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.contract.Transformer

class ContactsPermissionCheck(val context: Context) : Transformer<Unit, Boolean>() {
    override fun transform(input: Unit) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}
