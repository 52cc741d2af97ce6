/*
 * A BaseViewModel subclass that only exposes its Analytics and DataSource constructor properties.
 */
package com.jalridor.onboarding.viewmodels

import app.analytics.Analytics
import com.jalridor.core.BaseViewModel
import data.DataSource

class OnboardingViewModel(val analytics: Analytics, val data: DataSource) :
    BaseViewModel()
