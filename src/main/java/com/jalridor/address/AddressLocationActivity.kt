package com.jalridor.address

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.jalridor.address.viewmodels.AddressLocationViewModel
import com.jalridor.android.R

import app.filters.ObserverDispatcher
import app.livedata.EventObserver
import app.session2.SessionStore
import app.deeplink.AnalyticsScreen

import base.BaseActivity
import base.OnMapReadyListener
import app.address4.AddressResultHandler as ViewEventHandler

import addressbinding.AddAddressActivityBinding as ActivityAddAddressBinding

import android.location.LocationListener

import kotlin.LazyThreadSafetyMode

class AddressLocationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy binding object.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAddAddressBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<AddressLocationViewModel>()

    lateinit var locationListener: LocationListener

    /** The map, once OnMapReadyListener has it. */
    lateinit var googleMap: GoogleMap

    /**
     * Must be assigned before onResume reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: SessionStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Inflating view
        setContentView(binding.root)

        //Init map
        val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment
        // The cast throws if the layout has no SupportMapFragment under fragment_map, so
        // setContentView must run first. The map arrives asynchronously, after onCreate returns.
        mapFragment.getMapAsync(OnMapReadyListener(this))

        //Config toolbar
        setSupportActionBar(binding.toolbar)

        //Config supportActionBar
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        //Set title
        title = resources.getString(R.string.address_map_title)

        //Observer from view model
        viewModel.event.observe(this, EventObserver(ViewEventHandler(this)))
        // Both observers are tied to this activity's lifecycle and receive updates only while it
        // is started.
        viewModel.state.observe(this, ObserverDispatcher(this, 1))

        //Setting binding vars
        binding.viewModel = viewModel
    }

    /**
     * Closes the screen when the toolbar's home button is selected.
     *
     * @param item the selected menu item.
     *
     * @return the result of the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //Activate the action bar back button
        if (item.itemId == android.R.id.home) {
            // Falls through to the superclass afterwards, so its handling still runs for home.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the screen is reported again each time it returns to the
        // foreground.
        analytics.trackScreen(AnalyticsScreen("Address"))
    }
}
