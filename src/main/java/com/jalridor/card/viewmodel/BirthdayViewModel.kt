/*
 * Backs the birthday step. onDateChanged checks the typed day, month and year and sets whether
 * next is enabled. onLoaded fills the three fields from a saved profile, and onBirthdaySaved and
 * handleError finish a save. Each state change copies the BirthdayUiModel already held in
 * mutableState, and errors, the age cancel and the move on all go through mutableErrorEvent. The
 * read-only errorEvent and state refer to the same objects.
 */
package com.jalridor.card.viewmodel

import android.support.v4.media.b_2
import android.text.TextUtils
import androidx.databinding.k_2
import androidx.lifecycle.v_2
import com.bumptech.glide.N
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.error.EmptyIoException
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import app.livedata.SingleEvent
import networkerror.ServerException
import app.profile.Profile
import app.core.SettingsHolder
import app.ui.model.BirthdayEvent
import app.ui.model.BirthdayUiModel

class BirthdayViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val transformer: @JvmSuppressWildcards Mapper<Unit, Profile>,
  @JvmField val dataSource: b_2
) : BaseViewModel() {

  @JvmField val mutableErrorEvent = v_2<SingleEvent<BirthdayEvent>>()
  @JvmField val errorEvent: v_2<SingleEvent<BirthdayEvent>> = mutableErrorEvent

  @JvmField val mutableState = v_2<BirthdayUiModel>()
  @JvmField val state: v_2<BirthdayUiModel> = mutableState

  fun onError(
    message: String,
    error: Throwable
  ) {
    // Only connection and server errors reach the user; for any other error, the message argument
    // serves just as the log tag.
    when (error) {
      is EmptyIoException -> mutableErrorEvent.N(
          BirthdayEvent.BirthdayEventError(
              message = resourceProvider.getString2(R.string.connection_error)
          )
      )
      is ServerException -> mutableErrorEvent.N(
          BirthdayEvent.BirthdayEventError(
              message = error.message
          )
      )
      else -> logger.logDebugError(
          tag = message,
          throwable = error
      )
    }
  }

  fun onDateChanged(
    day: CharSequence,
    month: CharSequence,
    year: CharSequence
  ) {
    var isValidDate = true

    val dayString = day.toString()
    val monthString = month.toString()
    val yearString = year.toString()

    // Only shape is checked here: 1 or 2 digits for day and month, and exactly 4 for the year. So
    // day 31 with month 2 still passes, while an empty field fails its length range.
    val canValidateDate = TextUtils.isDigitsOnly(dayString) && TextUtils.isDigitsOnly(monthString) &&
        TextUtils.isDigitsOnly(yearString) && dayString.length in DAY_LENGTH_RANGE &&
        monthString.length in MONTH_LENGTH_RANGE && yearString.length == 4

    // check if we have already enough user age
    val year2 = yearString.toIntOrNull()
    val month2 = monthString.toIntOrNull()
    val day2 = dayString.toIntOrNull()

    // The age check runs on its own, even when the shape check failed. For example, year "95"
    // parses to 95, LocalDate builds year 95, the period is far over 18 years, and no cancel is
    // sent.
    if (year2 != null && month2 != null && day2 != null) {
      try {
        // A birth date less than 18 whole years before today sets isValidDate to false, and so
        // does a future date, whose period years are negative. Month 13 or day 32 makes
        // LocalDate.of throw, which leaves isValidDate true.
        val period = Period.between(LocalDate.of(year2, month2, day2), LocalDate.now())
        if (period.years < 18) {
          isValidDate = false
        }
      } catch (e: DateTimeException) {
        // a date that does not exist is not checked for age
      }
    }

    if (!isValidDate) {
      mutableErrorEvent.N(BirthdayEvent.BirthdayEventCancel)
    }

    // Next is enabled from the shape check alone, so an under-age date sends the cancel event but
    // can still leave isNextEnabled true.
    mutableState.j(mutableState.d()?.copy(isNextEnabled = canValidateDate))
  }

  /**
   * Shows the saved birth date (yyyy-MM-dd) in the day, month and year fields and ends loading. A
   * profile without a birth date leaves the fields empty.
   */
  fun onLoaded(profile: Profile) {
    // The value is split on hyphens. A value without any hyphen gives one part, so only year
    // receives a value through i, and month and day stay as new k_2 instances.
    val dateParts = profile.personalInfo?.birthDate?.split("-")
    mutableState.j(mutableState.d()?.copy(
        isLoading = false,
        year = k_2<String>().apply { dateParts?.getOrNull(0)?.let { i(it) } },
        month = k_2<String>().apply { dateParts?.getOrNull(1)?.let { i(it) } },
        day = k_2<String>().apply { dateParts?.getOrNull(2)?.let { i(it) } }
    ))
  }

  /**
   * The birth date is saved: the wizard moves on and loading ends.
   */
  fun onBirthdaySaved() {
    // The next event goes out before the loading flag is cleared.
    mutableErrorEvent.N(BirthdayEvent.BirthdayEventNext)
    mutableState.j(mutableState.d()?.copy(isLoading = false))
  }

  /**
   * Ends loading, then reports the failure.
   */
  fun handleError(error: Throwable) {
    mutableState.j(mutableState.d()?.copy(isLoading = false))
    // Every failure that comes through here is logged with the tag onViewActive, whichever call
    // caused it.
    onError("onViewActive", error)
  }

  companion object {
    private val DAY_LENGTH_RANGE = 1..2
    private val MONTH_LENGTH_RANGE = 1..2
  }
}
