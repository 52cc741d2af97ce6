package com.jalridor.onboarding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.MuniAppComponent
import com.jalridor.onboarding.viewmodels.OnboardingViewModel
import dagger.android.AndroidInjector
import data.DataSource

/**
 * What AndroidInjection hands the onboarding screens, which are injected the dagger-android way:
 * the factory of their view model, built on the application's analytics and its resources.
 */
class OnboardingInjector(private val application: Application, private val component: MuniAppComponent) :
    AndroidInjector<Any> {

    private val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OnboardingViewModel(component.analyticsTracker.get(), DataSource(application.resources)) as T
    }

    override fun inject(instance: Any) {
        when (instance) {
            is EndUserOrderDetailOnboardingActivity -> instance.viewModelFactory = factory
            is HomeOnboardingActivity -> instance.viewModelFactory = factory
        }
    }
}
