/*
 * Retrofit GET (annotation aliased f_2) for app-versions/android.json, typed AppVersionResponse.
 */
package service.api

import com.jalridor.android.services.AppVersionResponse

import er.q_2

import retrofit2.http.GET as f_2

interface AppVersionApi {
    @f_2("app-versions/android.json")
    fun getAppVersions(): q_2<AppVersionResponse>
}
