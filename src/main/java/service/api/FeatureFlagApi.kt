/*
 * Retrofit GET for one feature-flag key; module and key fill the {module} and {key} path segments
 * through s_2, the alias of Path.
 */
package service.api

import com.jalridor.android.services.FeatureFlagKeyResponse

import er.q_2

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

interface FeatureFlagApi {
    @f_2("feature-flag/v1/domain-application/{module}/key/{key}")
    fun getFeatureFlagKey(
        @s_2("key") key: String,
        @s_2("module") module: String
    ): q_2<FeatureFlagKeyResponse>
}
