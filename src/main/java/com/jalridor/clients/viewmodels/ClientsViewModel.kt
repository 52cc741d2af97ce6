/*
 * Starts up to three subscriptions while it is being built: a one-time profile load, run only when
 * isLoadingSource allows it, then the clients stream and the count stream. Each is subscribed on
 * `as`.a_2.b, delivered on dr.b_2.a(), and its observer is added to disposables. The callbacks
 * write back into one state LiveData, which is reachable as _state, state and mutableState, and
 * loaded contacts are kept in _clientItems.
 */
package com.jalridor.clients.viewmodels

import model.Client as Account
import app.analytics.Analytics
import android.support.v4.media.b_2
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.clients2.ProductsCounterUpdater as ClientsAction
import app.clients2.ClientSearchHandler as ClientsAdapter
import app.clients2.ClientsListUpdater as ClientsConsumer
import app.clients2.ClientsStateUpdater as ClientsHandler
import app.model.ClientUIModel as ClientsState
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.ObservableUseCase
import domain.UseCase
import fs.i_2
import fs.p_2
import lr.k_2
import app.optional.Option as Resource
import model.Contact
import app.session2.SessionStore

class ClientsViewModel(
    @JvmField val logger: Logger,
    val analytics: Analytics,
    sessionStore: SessionStore,
    clientsSource: ObservableUseCase<p_2, Resource<Account>>,
    cartUseCase: b_2,
    profileUseCase: b_2,
    addressUseCase: b_2,
    isLoadingSource: UseCase<p_2, Boolean>,
    loadingUseCase: b_2,
    countSource: ObservableUseCase<p_2, Int>,
    hasClientsSource: ObservableUseCase<p_2, Boolean>,
    searchUseCase: b_2,
    clearUseCase: b_2,
    fragmentSource: ObservableUseCase<i_2<Fragment, String>, Boolean>
) : BaseViewModel() {

    var loadingCount: Int = 0

    /**
     * Starts with a default ClientsState, so anything that reads value gets a state before the
     * first load arrives.
     */
    val _state = v_2<ClientsState>().apply { value = ClientsState() }
    val state: MutableLiveData<ClientsState> = _state

    /** The state under the name the callbacks post to; the same LiveData as [_state]. */
    @JvmField
    val mutableState: v_2<ClientsState> = _state

    /** The cart's product count, as last loaded. */
    @JvmField
    var productsOnCarCount: Int = 0

    init {
        MutableLiveData<Any?>()
    }

    /**
     * Declared as a list of Any but read through contacts as Contact, so only Contact objects may
     * be added; any other element fails when a reader takes it as a Contact.
     */
    val _clientItems = ArrayList<Any>()
    /**
     * Built with this before the init block below runs, so _state and _clientItems already exist
     * but no subscription has started yet.
     */
    val _clientsAdapter = ClientsAdapter(this)

    /** Every contact loaded so far; the same list as [_clientItems]. */
    @Suppress("UNCHECKED_CAST")
    val contacts: ArrayList<Contact> get() = _clientItems as ArrayList<Contact>

    /** The contacts the search filters. */
    val clientItems: List<Contact> get() = contacts

    init {
        val isLoading = ObservableBoolean(false)
        val unit = p_2.a
        // When this returns false, only the clients and count streams are started.
        if (isLoadingSource.transform(unit)) {
            isLoading.set(true)
            val compositeDisposable = disposables
            val profile = profileUseCase.n0(unit).t(`as`.a_2.b)
            val mainThread = dr.b_2.a()
            val observedOnMain = rr.p_2(profile, mainThread)
            val withConsumer = rr.h_2(observedOnMain, ClientsConsumer(this, 1))
            val withHandler = rr.g_2(withConsumer, ClientsHandler(this, 1))
            val withAction = rr.j_2(withHandler, ClientsAction(this, 2))
            // The same callback classes are reused here and below, each time with a different
            // number.
            val observer = lr.g_2(ClientsConsumer(this, 2), ClientsHandler(this, 2))
            withAction.a(observer)
            compositeDisposable.b(observer)
        }

        val clientsDisposables = disposables
        val clients = clientsSource.execute(unit)
        val io = `as`.a_2.b
        val clientsOnMain = clients.x(io).v(dr.b_2.a())
        // The first callback takes each emitted Resource<Account>, as in loadCheckoutSummary's k_2
        // pairing, and the second takes the error.
        val clientsObserver = k_2(ClientsAction(this, 0), ClientsConsumer(this, 0))
        clientsOnMain.c(clientsObserver)
        clientsDisposables.b(clientsObserver)

        val countDisposables = disposables
        val countOnMain = countSource.execute(unit).x(io).v(dr.b_2.a())
        // Same pairing: ClientsHandler 0 gets each count and ClientsAction 1 gets the error.
        val countObserver = k_2(ClientsHandler(this, 0), ClientsAction(this, 1))
        countOnMain.c(countObserver)
        countDisposables.b(countObserver)
    }
}
