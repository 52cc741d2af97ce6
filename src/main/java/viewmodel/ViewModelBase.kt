package viewmodel

import android.app.Application

/**
 * Application base under the app's own name; the Hilt application base builds on it, so MuniApp is
 * an Application through this class.
 */
open class ViewModelBase : Application()
