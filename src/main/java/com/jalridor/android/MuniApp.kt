/*
 * Wires the application at start-up once injection has supplied the view model. onCreate installs
 * an error consumer, observes the view model's state for the life of the process, and subscribes
 * to reactive streams whose results feed back into the view model through consumers built with it.
 * The current-user stream is started only when the screen is unlocked and this process has
 * foreground importance. The service-zone and country streams are combined and subscribed in every
 * case. Intercom is then set up with an unidentified user, and the view model is registered last
 * as a process lifecycle observer.
 */
package com.jalridor.android

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.HiltApplicationBase
import app.di.PhoneAuthHandler as MuniAppEventHandler
import app.events3.CountrySelectionConsumer
import app.events3.CredentialsInitConsumer
import app.events3.MuniAppErrorConsumer
import com.jalridor.android.viewModels.MuniAppViewModel
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import app.livedata.EventObserver
import app.di.MuniAppComponent
import com.jalridor.onboarding.OnboardingInjector
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

class MuniApp : HiltApplicationBase(), HasAndroidInjector {

    /**
     * lateinit, so reading it before it is set throws; onCreate reads it only after
     * super.onCreate.
     */
    @Inject
    lateinit var viewModel: MuniAppViewModel

    override fun onCreate() {
        super.onCreate()

        zr.a_2.a = MuniAppErrorConsumer(viewModel, 0)
        // observeForever has no lifecycle owner, and nothing here removes the observer, so the
        // handler stays registered while the process lives.
        viewModel.viewState.observeForever(EventObserver(MuniAppEventHandler(this)))

        with(applicationContext) {
            // The app counts as foreground when the screen is unlocked and this process has foreground importance
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val isInForeground = if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                val myPid = Process.myPid()
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                // A null process list counts as background, and only an entry with this pid and
                // exactly IMPORTANCE_FOREGROUND counts as foreground.
                activityManager.runningAppProcesses?.any { process ->
                    process.pid == myPid &&
                            process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                } ?: false
            } else {
                false
            }

            if (isInForeground) {
                val credentials = viewModel.getCurrentUser.execute(Unit)
                    .x(`as`.a_2.b)
                val credentialsObserver = lr.k_2(
                    CredentialsInitConsumer(viewModel, 0),
                    CountrySelectionConsumer(viewModel, 0)
                )
                // The same observer object is subscribed and then handed to the view model's
                // disposables, which ties this subscription to that container.
                credentials.c(credentialsObserver)
                viewModel.disposables.b(credentialsObserver)
            }

            // Unlike the block above, this runs whatever the foreground result was, combining the
            // service zone and the country through ef.b_2.V.
            val combined = er.l_2.h(
                viewModel.getCurrentServiceZone.execute(Unit),
                viewModel.getCurrentCountry.execute(Unit),
                ef.b_2.V
            )
                .x(`as`.a_2.b)
                .v(`as`.a_2.b)
            val serviceZoneObserver = lr.k_2(
                CountrySelectionConsumer(viewModel, 1),
                MuniAppErrorConsumer(viewModel, 1)
            )
            combined.c(serviceZoneObserver)
            viewModel.disposables.b(serviceZoneObserver)
        }

        // Both Intercom keys come from string resources, and the user is registered without an
        // identity.
        with(Intercom) {
            initialize(this@MuniApp, getString(R.string.intercom_apiKey), getString(R.string.intercom_appId))
            client()
                .registerUnidentifiedUser()
        }

        // Registered after the subscriptions above exist, so the view model receives process
        // lifecycle changes only from this point on.
        ProcessLifecycleOwner.get().lifecycle.addObserver(viewModel)
    }

    /** The onboarding screens inject themselves through AndroidInjection, which asks the application. */
    override fun androidInjector(): AndroidInjector<Any> = OnboardingInjector(this, generatedComponent() as MuniAppComponent)
}
