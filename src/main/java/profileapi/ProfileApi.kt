package profileapi

import com.jalridor.profile.domain.data.CreditBalanceHistoryResponse
import com.jalridor.profile.domain.data.CustomerCreditResponse
import com.jalridor.profile.entities.data.ProfileResponse
import com.jalridor.profile.entities.data.ProfileUpdateAddressBody
import com.jalridor.profile.entities.data.ProfileUpdateBody
import er.b_2
import er.q_2
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The community leader's profile, photo and credit balance. A null authorization leaves the header
 * out, so the client's own token is sent.
 */
interface ProfileApi {

    @GET("key-pass/v1/community-manager/profile")
    fun getProfile(@Header("Authorization") authorization: String?): q_2<ProfileResponse>

    @PUT("key-pass/v1/community-manager/profile")
    fun updateProfile(
        @Body request: ProfileUpdateBody,
        @Header("Authorization") authorization: String?
    ): q_2<ProfileResponse>

    /**
     * Sets the profile's address to the one with the given uuid.
     */
    @PUT("key-pass/v1/community-manager/profile/address")
    fun updateAddress(@Body request: ProfileUpdateAddressBody): q_2<ProfileResponse>

    /**
     * The same address the app loads the photo from: the gateway plus this path.
     */
    @POST("key-pass/v1/community-manager/profile/photo")
    fun uploadPhoto(@Body photo: RequestBody): b_2

    @GET("key-pass/v1/community-manager/credit")
    fun getCustomerCredit(): q_2<CustomerCreditResponse>

    /**
     * One page of the credit history; page numbers start at 1.
     */
    @GET("key-pass/v1/community-manager/credit/history")
    fun getCreditHistory(@Query("page") page: Int, @Query("size") size: Int): q_2<CreditBalanceHistoryResponse>
}
