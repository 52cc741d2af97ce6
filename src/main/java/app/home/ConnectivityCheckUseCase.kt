package app.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import er.q_2

/**
 * Tells whether the device has a network connection that reaches the internet. The splash
 * screen's session check reads it: without a connection the no-internet dialog opens.
 */
class ConnectivityCheckUseCase(val context: Context) : android.support.v4.media.b_2() {
  override fun n0(input: Any?): q_2<*> = q_2.l {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
  }
}
