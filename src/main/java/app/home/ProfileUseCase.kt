/*
 * Calls the profile source with Unit and passes its result to a step built from this instance
 * through k.
 */
package app.home

import android.content.Context

/**
 * Loads profile for user.
 */
class ProfileUseCase(val context: Context, val profileSource: android.support.v4.media.b_2) :
  android.support.v4.media.b_2() {

  override fun m0(input: Any?): er.b_2 {
    return profileSource.n0(Unit).k(o8.b_2(this, 26))
  }
}
