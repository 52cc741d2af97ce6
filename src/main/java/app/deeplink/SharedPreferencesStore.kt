package app.deeplink

import android.content.Context
import android.content.SharedPreferences
import app.contract.ScreenNavigator

/**
 * This class provides methods for saving and retrieving string data from the SharedPreferences storage.
 * It allows clients to interact with the SharedPreferences without directly accessing SharedPreferences themselves.
 *
 */
class SharedPreferencesStore(name: String?, context: Context): ScreenNavigator {



    var sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * One editor is shared by all calls, and each call writes its pending change straight away.
     */
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    override fun dismiss() {
        // Removes every entry in this preferences file; apply writes asynchronously.
        editor.clear()
        editor.apply()
    }


    override fun showMessage(key: String?) {
        editor.remove(key)
        editor.apply()

    }


    override fun showDialog(key: String?, value: String) {
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, unlike the apply used in dismiss and
        // showMessage.
        editor.commit()

    }

    /**
     * Returns null when the key is absent.
     */
    override fun translate(key: String?): String? = sharedPreferences.getString(key, null)
    fun hasEntries(): Boolean = sharedPreferences.all.isNotEmpty()

}
