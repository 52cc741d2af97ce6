package common

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics as AppAnalytics
import app.contract.Logger2
import app.data.cache.DataCache
import app.deeplink.AnalyticsEvent
import app.di.MuniAppComponent
import app.location.repository.CountryStore
import app.mapper.ResponseMapper
import app.navigation.CacheModule
import app.optional.Some
import app.sales.AggregatedSale
import ch.AggregatedSales
import ch.Incentive
import com.jalridor.feed.AggregatedSalesActivity
import com.jalridor.feed.IncentiveDetailActivity
import com.jalridor.feed.viewmodels.AggregatedSalesViewModel
import com.jalridor.feed.viewmodels.IncentiveDetailViewModel
import ih.IncentiveItem
import ih.Sale
import io.reactivex.rxjava3.core.Single
import ng.Analytics
import od.Converter
import od.Logger
import od.UseCase
import wp.GeneratedComponentHolder

/**
 * Fills the fields of the older feed screens (aggregated sales, incentive detail) from the app's
 * singleton graph: the view model factory, the session store and the WhatsApp intent maker. Each
 * screen calls it before super.onCreate.
 */
object Injector {

    @JvmStatic
    fun inject(activity: AggregatedSalesActivity) {
        val component = component(activity)
        activity.viewModelFactory = factory {
            AggregatedSalesViewModel(
                FeedLogger(component.logger.get()),
                component.createPreferences(),
                LastAggregatedSalesUseCase(component.aggregatedSales.get()),
                CurrencyConverter(component),
                SupportPhoneUseCase(component.countryMemoryDataSource.get()),
                QualifiedSaleUrlUseCase(component.countryMemoryDataSource.get()),
            )
        }
        activity.sessionManager = component.credentialsStore.get()
        activity.activityLauncher = intentMaker(component)
    }

    @JvmStatic
    fun inject(activity: IncentiveDetailActivity) {
        val component = component(activity)
        activity.viewModelFactory = factory {
            IncentiveDetailViewModel(
                component.createPreferences(),
                FeedLogger(component.logger.get()),
                FeedAnalytics(component.analyticsTracker.get()),
                IncentiveItemConverter,
                SupportPhoneUseCase(component.countryMemoryDataSource.get()),
            )
        }
        activity.sessionManager = component.credentialsStore.get()
        activity.activityLauncher = intentMaker(component)
    }

    /** The app logger, for the screens' helpers that report to it (WhatsApp support). */
    @JvmStatic
    fun logger(activity: Activity): Logger2 = component(activity).logger.get()

    private fun component(activity: Activity): MuniAppComponent =
        (activity.application as GeneratedComponentHolder).generatedComponent() as MuniAppComponent

    @Suppress("UNCHECKED_CAST")
    private fun intentMaker(component: MuniAppComponent): (String) -> Intent =
        CacheModule.provideCache(component.glide) as (String) -> Intent

    /** A factory that builds the one view model its screen asks for. */
    private fun factory(create: () -> ViewModel) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }
}

/** The feed's error log, written to the app logger. */
private class FeedLogger(private val logger: Logger2) : Logger {
    override fun error(message: String?) = logger.logError(message.toString())
}

/** The feed's incentive analytics, sent as app analytics events. */
private class FeedAnalytics(private val analytics: AppAnalytics) : Analytics {
    override fun trackIncentiveBarCreated(id: String, name: String) =
        analytics.track(AnalyticsEvent("incentives_incentiveBarCreated", mapOf("id" to id, "name" to name)))
}

/** Amounts in the selected country's currency. */
private class CurrencyConverter(component: MuniAppComponent) : Converter<Double, String> {
    private val format = MuniAppComponent.createCurrencyFormatUseCase(component)
    override fun invoke(input: Double): String = format.transform(input)
}

/**
 * Refreshes the aggregated sales and answers with the latest period (the one ending last); with no
 * periods, an empty record.
 */
private class LastAggregatedSalesUseCase(private val repository: DataCache) : UseCase<Unit, AggregatedSales> {
    override fun invoke(input: Unit): Single<AggregatedSales> =
        repository.getState()
            .andThen(repository.getAll().firstOrError())
            .map { sales -> sales.maxByOrNull { it.endDate } ?: AggregatedSale() }
}

/** The selected country's support phone, as the other support buttons read it. */
private class SupportPhoneUseCase(private val countryStore: CountryStore) : UseCase<Unit, String> {
    override fun invoke(input: Unit): Single<String> =
        countryStore.countries.firstOrError().map { ResponseMapper.SUPPORT_PHONE.apply(it) as String }
}

/** The selected country's support page, which explains which sales count. */
private class QualifiedSaleUrlUseCase(private val countryStore: CountryStore) : UseCase<Sale, String> {
    override fun invoke(input: Sale): Single<String> =
        countryStore.countries.firstOrError().map { country ->
            if (country is Some) country.value.supportUrl.orEmpty() else throw Exception("No country found")
        }
}

/** An incentive as the detail screen shows it: its name and description. */
private object IncentiveItemConverter : Converter<Incentive, IncentiveItem> {
    override fun invoke(input: Incentive) = IncentiveItem(input.name, input.description)
}
