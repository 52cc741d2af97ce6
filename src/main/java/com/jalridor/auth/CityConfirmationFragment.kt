/*
 * Drives the city confirmation screen from its view model. Once the view exists, the fragment
 * binds the view model to the layout, sends navigation events to a handler and puts a loading
 * state into liveCity. It then zips three sources into one result. That work runs on an IO thread,
 * and the result reaches consumers built around the view model on the main thread. The
 * subscription is kept in the view model's disposables.
 */
package com.jalridor.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks4.CityConfirmationFragmentBase
import app.callbacks4.CityConfirmationHandler
import app.auth.callbacks.CityConfirmationDataConsumer
import app.auth.callbacks.CityConfirmationResultConsumer
import com.jalridor.android.R
import binding.CityConfirmationBinding as FragmentCityConfirmationBinding
import com.jalridor.auth.viewModels.CityConfirmationViewModel
import domain.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.EventObserver
import app.contract.Logger2
import ui.country.CityConfirmationUiState as CityUiState
import zipping.Zippers

class CityConfirmationFragment : CityConfirmationFragmentBase(R.layout.fragment_city_confirmation) {
    /**
     * These lateinit fields must be set before use; reading one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentProvider: (String) -> Intent
    lateinit var router: Router
    lateinit var logger: Logger2
    val viewModel: CityConfirmationViewModel by viewModels()
    private val binding: FragmentCityConfirmationBinding by com.bumptech.glide.f_2.V(
        this,
        FragmentCityConfirmationBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@CityConfirmationFragment.viewModel)
            // The view lifecycle, not the fragment's, lets binding observers stop when the view is
            // destroyed even though the fragment may be kept.
            this.lifecycleOwner = viewLifecycleOwner
        }
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(CityConfirmationHandler(this)))
        val model = viewModel
        // Show the loading state, then load the screen's data off the main thread
        model.liveCity.value = CityUiState(emptyList(), true, false, false, false)
        model.disposables.add(
            Single.zip(
                model.countryUseCase.execute(Unit).firstOrError(),
                model.cityDataUseCase.n0(Unit),
                model.cityConfigUseCase.n0(Unit),
                Zippers.CITY_CONFIRMATION
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CityConfirmationDataConsumer(model, 1), CityConfirmationResultConsumer(model, 2))
        )
    }

}
