/*
 * Drives a service zone selection screen. It loads the zones together with the currently selected
 * one, saves the zone the user picks, and turns failures into state or events. Both paths deliver
 * their result on the main scheduler and add their observer to disposables after subscribing.
 */
package com.jalridor.profile.viewmodels

import android.support.v4.media.b_2

import androidx.appcompat.widget.u0_2
import androidx.databinding.k_2
import androidx.lifecycle.v_2

import actions.SelectZoneAction

import app.data.cache.DataCache
import app.data.cache.KeyedDataCache

import app.profile.callbacks.CitySelectionActionConsumer
import app.profile.callbacks.CitySelectionConsumer
import app.profile.callbacks.HomeUiEvent

import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel

import app.contract.Logger2
import app.contract.Mapper

import app.core.SettingsHolder

import er.q_2

import app.error.EmptyIoException

import functions.SharedFunctions

import app.livedata.SingleEvent

import lr.g_2

import app.ui.model2.CitySelectionUiModel

import networkerror.ServerException

import app.optional.Option

import java.util.Objects

class CitySelectionViewModel(
    @JvmField val logger: Logger2,
    private val resourceProvider: SettingsHolder,
    private val serviceZonesUseCase: b_2,
    private val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
    private val selectZoneUseCase: b_2,
    val countUseCase: Mapper<Unit, Int>,
    val deleteCartUseCase: b_2,
    private val secondaryUseCase: b_2,
    val aggregatedSalesRepository: DataCache,
    val feedRepository: KeyedDataCache
) : BaseViewModel() {

    @JvmField val mutableState = v_2<CitySelectionUiModel>()
    @JvmField val state: v_2<CitySelectionUiModel> = mutableState
    private val mutableEvents = v_2<SingleEvent<HomeUiEvent>>()
    @JvmField val events: v_2<SingleEvent<HomeUiEvent>> = mutableEvents
    @JvmField val singleEvent =k_2<Any>()

    /**
     * Has three outcomes. EmptyIoException marks the current state as a network error.
     * ServerException shows the server's own message. Anything else shows the generic error text
     * and is logged under errorPrefix.
     */
    fun handleError(errorPrefix: String, throwable: Throwable?) {
        when (throwable) {
            is EmptyIoException -> {
                // Copies the current model so its other fields stay as they are. If there is no
                // current value, the ?. yields null and null is what gets set.
                mutableState.j(mutableState.d()?.copy(isNetworkError = true))
            }
            is ServerException -> {
                f_2.N(mutableEvents, HomeUiEvent.ShowError(throwable.message))
            }
            else -> {
                f_2.N(mutableEvents, HomeUiEvent.ShowError(resourceProvider.getString2(R.string.generic_error_message)))
                logger.logDebugError(tag = errorPrefix, throwable = throwable)
            }
        }
    }

    fun loadServiceZones() {
        // Replaces any earlier state with a fresh model holding an empty zone list before the
        // request starts.
        mutableState.j(CitySelectionUiModel(emptyList(), true, false, null))
        val list= serviceZonesUseCase.n0(Unit) as q_2<List<ServiceZone>>
        val selected= getSelectedServiceZoneUseCase.map(Unit)
        // Combines the zone list and the selection result through
        // SharedFunctions.zonesWithSelection, so the observer receives one value.
        val zipped = q_2.w(list, u0_2.z(selected, selected), SharedFunctions.zonesWithSelection).t(`as`.a_2.b)
        val mainScheduler = dr.b_2.a()
        val observer = g_2(CitySelectionActionConsumer(this, 0), CitySelectionConsumer(this, 0))
        Objects.requireNonNull(observer, "observer is null")
        // Delivers the result on the main scheduler.
        try {
            zipped.a(rr.p_2.a_2(observer, mainScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw u0_2.s(e, "subscribeActual failed", e)
        }
        // The observer is added only after subscribing returns without throwing.
        disposables.b(observer)
    }

    /** [selectZone] under the name the city-selection callback calls. */
    fun selectServiceZone(zone: ServiceZone, isSelected: Boolean) = selectZone(zone, isSelected)

    /**
     * Saves the zone through selectZoneUseCase. On completion, SelectZoneAction receives this view
     * model, the zone and isSelected. On error, CitySelectionActionConsumer runs with 1, whereas
     * loadServiceZones passes 0.
     */
    fun selectZone(zone: ServiceZone, isSelected: Boolean) {
        val completable = selectZoneUseCase.m0(zone).v(`as`.a_2.b)
        val mainScheduler = dr.b_2.a()
        val onComplete = SelectZoneAction(this, zone, isSelected)
        val onError = CitySelectionActionConsumer(this, 1)
        val observer = lr.f_2(onError, onComplete)
        Objects.requireNonNull(observer, "observer is null")
        // Delivers completion on the main scheduler.
        try {
            completable.e(mr.i_2.a_2(observer, mainScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Same pattern as loadServiceZones: a NullPointerException is rethrown as is, and
            // other throwables are wrapped before being rethrown.
            throw android.support.v4.media.a_2.c(e, e, "Actually not, but can't pass out an exception otherwise...", e)
        }
        disposables.b(observer)
    }


}
