/*
 * Serves profile data: getProfile reads the cache when it holds anything and otherwise builds the
 * profile from tokenStore.isLoggedIn, while fetches, updates, address deletion and photo upload go
 * straight to api. Credit history is paged: loadPage asks api for ten items of one page and hands
 * the list to ViewCallbackDispatcher and then PageMapper, and loadNextPage builds on the page and
 * hasNextPage fields. Several results pass through ProfileCallback or ProfileMapper instances
 * built with this repository. Some requests send a bearer header from tokenStore, others pass a
 * null token.
 */
package app.credit

import androidx.appcompat.widget.c1_2
import app.catalog.handlers.ResponseMapper
import app.contract.Logger2
import app.home.ProviderSupplier
import app.orders7.OrdersFunctions
import app.orders7.ViewCallbackDispatcher
import app.paging.PageMapper
import app.profile.CreditHistoryItem
import app.profile.CustomerCredit
import app.profile.Profile
import app.session.SessionStore
import bs.a_2
import com.jalridor.profile.entities.data.ProfileUpdateAddressBody
import com.jalridor.profile.entities.data.ProfileUpdateBody
import er.b_2
import er.l_2
import er.q_2
import io.sentry.instrumentation.file.SentryFileInputStream
import mr.d_2
import mr.g_2
import qr.v_2
import rr.e
import rr.o
import yv.d0_2
import yv.w_2
import profileapi.ProfileApi
import app.credit.CreditHistoryLoadCallback as ProfileMapper
import app.credit.CreditHistoryPageCallback as ProfileCallback
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class ProfileRepository(
    @JvmField val logger: Logger2,
    val api: ProfileApi,
    @JvmField val cache: ProfileCache,
    val tokenStore: SessionStore,
) : ProfileDataSource {

    /**
     * Starts out holding an empty list; observeItems returns it wrapped in v_2.
     */
    val itemsSubject: a_2<List<CreditHistoryItem>> =
        a_2.E(emptyList())
    /**
     * Starts at 1, so while hasNextPage is still true the first loadNextPage call runs loadPage(2,
     * false).
     */
    @JvmField var page: Int = 1
    /**
     * While false, loadNextPage returns d_2.B without calling api.
     */
    @JvmField var hasNextPage: Boolean = true

    override fun getProfile(): l_2<Profile> {
        // Any cached content wins; the token-based chain runs only when the cache is empty.
        return if (cache.isEmpty()) {
            tokenStore.isLoggedIn
                .o(OrdersFunctions.PROFILE_RESPONSE_MAPPER)
                .q<Profile>(ProfileMapper(this))
                .q(ProfileCallback(this, 3))
        } else cache.getProfile()
    }

    override fun observeMessages(): q_2<CustomerCredit> =
        api.getCustomerCredit()
            .n(OrdersFunctions.CUSTOMER_CREDIT_MAPPER)

    override fun loadNextPage(): b_2 =
        if (hasNextPage) loadPage(page + 1, false) else d_2.B

    override fun uploadPhoto(photo: File): b_2 {
        // The buffer is sized from the file length. A read error is logged and fails the upload,
        // so no empty photo is sent.
        val size = photo.length().toInt()
        val bytes = ByteArray(size)
        try {
            // use closes buf, and through it the wrapped file stream, after the single read call,
            // whether or not read throws.
            val buf =
                BufferedInputStream(SentryFileInputStream.Factory.create(FileInputStream(photo), photo))
            buf.use { it.read(bytes, 0, bytes.size) }

        } catch (e: FileNotFoundException) {
            logger.logError(e.message.toString(), e)
            return b_2.o(e)
        } catch (e: IOException) {
            logger.logError(e.message.toString(), e)
            return b_2.o(e)
        }
        val body =
            d0_2.create(
                w_2.f.b("application/octet"),
                bytes
            )

        return api.uploadPhoto(body)
    }

    override fun reset(): b_2 =
        b_2
            .r(c1_2(this, 19))
            .f(
                b_2.j(ProviderSupplier(this, 3))
            )

    override fun fetchProfile(silently: Boolean): q_2<Profile> {
        return if (silently) {
            // A silent fetch sends a bearer header built from the temporal token. The visible fetch
            // passes a null token.
            val token = "Bearer ${tokenStore.temporalToken}"
            api.getProfile(token)
                .n(OrdersFunctions.ORDER_PAIR_MAPPER)
        } else {
            // Unlike the silent path, the visible fetch maps with ResponseMapper.MAPPER_25 and
            // then hands the result to ProfileCallback(this, 4); the silent path has no such step.
            api.getProfile(null)
                .n<Profile>(ResponseMapper.MAPPER_25)
                .d(ProfileCallback(this, 4))
        }
    }

    override fun observeItems(): l_2<List<CreditHistoryItem>> =
        v_2(itemsSubject)

    override fun updateEmail(email: String): q_2<Profile> {
        // The refresh token is preferred; the temporal token is used only when it is null.
        val userId = (tokenStore.refreshToken ?: tokenStore.temporalToken)
        val token = "Bearer $userId"
        val request = ProfileUpdateBody(
            email = email
        )
        // Only the email argument is given to the body, and the response goes through
        // OrdersFunctions.PROFILE_MAPPER and then ProfileMapper.
        val request2 =
            o(api.updateProfile(request, token), OrdersFunctions.PROFILE_MAPPER)
        return e(request2, ProfileMapper(this)) as q_2<Profile>

    }

    override fun updateProfile(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        phone: String?,
        dateOfBirth: String?,
        newEmailAddress: String?,
        oldEmailAddress: String?,
        verificationCode: String?,
        gender: String?,
        nationality: String?,
        maritalStatus: String?,
        authCode: String?
    ): b_2 {
        // Arguments are positional, so their order must match the ProfileUpdateBody constructor;
        // the fifth slot is always null, so this method never fills that field.
        val body =
            ProfileUpdateBody(
                firstName,
                middleName,
                lastName,
                phone,
                null,
                dateOfBirth,
                newEmailAddress,
                oldEmailAddress,
                verificationCode,
                gender,
                nationality,
                maritalStatus,
                authCode,
            )
        return g_2(
            api
                .updateProfile(body, null)
                .n<Profile>(ResponseMapper.MAPPER_24)
                .d(ProfileCallback(this, 2))
        )
    }

    override fun deleteAddress(addressUUID: String): b_2 {
        return g_2(
            api.updateAddress(ProfileUpdateAddressBody(addressUUID))
                .n<Profile>(ResponseMapper.MAPPER_23).d(ProfileCallback(this, 1))
        )
    }

    /**
     * Only the cache is emptied; page, hasNextPage and itemsSubject keep their current values.
     */
    override fun clear() {
        cache.clear()

    }

    fun loadPage(page: Int, force: Boolean): b_2 {
        // Each request asks for 10 items; the list passes through ViewCallbackDispatcher first, so
        // PageMapper, which also gets force, this repository and page, sees its output, and
        // ProfileCallback(this, 0) is attached last through e.
        return b_2.s(
            api.getCreditHistory(page, 10)
                .n<List<CreditHistoryItem>>(ViewCallbackDispatcher(this, 2))
                .n<List<CreditHistoryItem>>(PageMapper(force, this, page))
                .e(ProfileCallback(this, 0))
        )
    }
}
