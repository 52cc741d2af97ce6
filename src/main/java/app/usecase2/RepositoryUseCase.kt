package app.usecase2

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.b_2
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.u0_2
import app.auth.PhoneModel
import app.auth2.AuthApi
import app.data.cache.DataCache
import app.campaign.source.CampaignSource
import com.bumptech.glide.Glide
import com.jalridor.auth.entities.AuthPhoneNumberRequest
import app.contract.Mapper
import app.contract.PhoneValidator
import app.contract.CountrySelectionView as SalesRepository
import network.ProductMapper
import network.ValueMapper
import operators.ChainOperation
import operators.MapOperation
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import repository.OrderRepository
import app.credit.ProfileDataSource as ProfileRepository
import reactive.Observable3
import schedulers.SchedulerProvider as AppSchedulers
import stockout.StockOutRepository
import zonefunctions.ZoneFunction

/**
 * Each public constructor pins kind to its repository type, and the methods cast repository back
 * by kind, so kind and repository must always stay paired.
 */
class RepositoryUseCase : b_2 {
    // Selects which of the wrapped repositories this use case calls.
    val kind: Int
    val repository: Any
    private constructor(kind: Int, repository: Any) {
        this.kind = kind
        this.repository = repository
    }
    constructor(objects: Mapper<Unit, Any>) : this(0, objects)
    constructor(sessionRepositoryAuth: m_2) : this(5, sessionRepositoryAuth)
    constructor(repository: PhoneValidator) : this(2, repository)
    constructor(context: Context) : this(3, context)
    constructor(countryRepository: SalesRepository) : this(4, countryRepository)
    constructor(aggregatedSalesRepository: DataCache) : this(7, aggregatedSalesRepository)
    constructor(incentivesRepository: OrderRepository) : this(6, incentivesRepository)
    constructor(appVersionFirebaseRepository: CampaignSource) : this(1, appVersionFirebaseRepository)
    constructor(profileRepository: ProfileRepository) : this(8, profileRepository)
    constructor(stockOutRepository: StockOutRepository) : this(9, stockOutRepository)

    /**
     * The argument type depends on kind: String for 0, 3 and 9; Unit for 1, 4, 7 and 8; Pair for
     * 2; PhoneModel for 5; Option for 6. Any other type throws ClassCastException.
     */
    override fun n0(t: Any): Observable3<*> {
        when (this.kind) {
            0 -> return loadImage(t as String)
            1 -> return loadSalesData(t as Unit)
            2 -> {
                val pair = t as Pair<String, String?>
                // A null second element falls back to the fixed type
                // "COMMUNITY_LEADER_MOBILE_APP".
                return (this.repository as PhoneValidator).validatePhone(
                    pair.first,
                    pair.second ?: "COMMUNITY_LEADER_MOBILE_APP"
                )
            }
            3 -> return loadImage(t as String)
            4 -> return loadSalesData(t as Unit)
            5 -> {
                val phoneModel = t as PhoneModel
                val authRepository = this.repository as m_2
                val request = AuthPhoneNumberRequest(
                    phoneNumber = phoneModel.phoneNumber!!,
                    countryCode = phoneModel.countryCode,
                    codeChannel = phoneModel.phoneVerificationType.name
                )
                // The code request is subscribed on the background scheduler before its response
                // is mapped to a phone-code result.
                val response = (authRepository.B as AuthApi).generatePhoneCode(request)
                    .subscribeOn(AppSchedulers.background)
                return MapOperation(response, ProductMapper.MAPPER_15)
            }
            6 -> return (this.repository as OrderRepository).getDetailForWeek(t as Option<String>)
            7 -> return loadSalesData(t as Unit)
            8 -> return loadSalesData(t as Unit)
            else -> return loadImage(t as String)
        }
    }

    /**
     * Only reached for kinds 1, 4, 7 and 8, so the else branch serves kind 8 alone.
     */
    fun loadSalesData(o: Unit): Observable3<*> {
        when (this.kind) {
            1 -> return (this.repository as CampaignSource).observeCampaign()
            4 -> {
                val countries = (this.repository as SalesRepository).getCountries()
                val selected = MapOperation(u0_2.z(countries, countries), ValueMapper.COUNTRY_URL)
                return ChainOperation(selected, ProductMapper.MAPPER_10)
            }
            7 -> {
                val sales = (this.repository as DataCache).getAll()
                return u0_2.z(sales, sales)
            }
            else -> {
                return (this.repository as ProfileRepository).getProfile().let { u0_2.z(it, it) }
            }
        }
    }

    /**
     * Only reached for kinds 0, 3 and 9, so the else branch serves kind 9 alone.
     */
    fun loadImage(str: String): Observable3<*> {
        return when (this.kind) {
            0 -> {
                // For kind 0 the string is not loaded as an image; ZoneFunction receives it
                // together with the mapped service zone.
                val serviceZone = (this.repository as Mapper<Unit, Any>).map(Unit)
                MapOperation(u0_2.z(serviceZone, serviceZone), ZoneFunction(str, 18))
            }
            3 -> {
                // Loads the image synchronously; any failure yields an empty option.
                val image: Option<*> = try {
                    val requestBuilder = Glide.with(this.repository as Context).asBitmap().load(str)
                    val target = requestBuilder.submit()
                    val bitmap = target.get()
                    // A null bitmap is treated the same as a failed load.
                    if (bitmap == null) NoneOption else Some(bitmap)
                } catch (e: Exception) {
                    NoneOption
                }
                // The load has already finished when n0 returns; subscribers only receive the
                // stored result.
                Observable3.just(image)
            }
            else -> (this.repository as StockOutRepository).getStockOut(str)
        }
    }
}
