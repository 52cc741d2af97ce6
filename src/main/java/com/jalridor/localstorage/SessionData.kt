package com.jalridor.localstorage

/**
 * What the stored session tells the home screen: the version of new terms and conditions the user
 * has still to accept, null when there are none.
 */
data class SessionData(
    val newTermsAndConditionsVersion: String? = null
)
