package app.home

import android.os.Build
import app.contract.Transformer

/**
 * Returns the SDK level, the version name, or whether a source is not a deep link, depending on [mode].
 */
class DebugInfoSelector(val mode: Int) :
  Transformer<Any, Any>() {
  /**
   * Modes 0 and 1 ignore input; any other mode throws ClassCastException unless input is a String.
   */
  override fun transform(input: Any): Any = when (mode) {
    0 -> Build.VERSION.SDK_INT
    1 -> "v22.07.13-4-Live"
    else -> (input as String) != "deeplink"
  }

}
