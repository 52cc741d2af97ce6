/*
 * Profile screen states: idle, a loaded profile paired with its address form, or an error message.
 */
package app.ui.model2

import app.profile.Profile
import com.jalridor.address.entities.data.AddressFormResponse

sealed class ProfileState {
  object Idle : ProfileState()
  data class InitialProfile(
    val profile: Profile,
    val addressFormResponse: AddressFormResponse
  ) : ProfileState()
  class Error(val message: String) : ProfileState()
}
