/*
 * Answers validatePhone by requesting the feature flag named key, with defaultValue, and mapping
 * the reply through ValueMapper.FLAG_STATUS.
 */
package catalog

import app.contract.PhoneValidator
import network.ValueMapper
import reactive.Observable3
import reactive.single.ObservableMapping
import service.api.FeatureFlagApi

class ConfigFlagSource(
  val store: FeatureFlagApi
) : PhoneValidator {
  override fun validatePhone(key: String, defaultValue: String): Observable3<Boolean> {
    return ObservableMapping(store.getFeatureFlagKey(key, defaultValue), ValueMapper.FLAG_STATUS)
  }
}
