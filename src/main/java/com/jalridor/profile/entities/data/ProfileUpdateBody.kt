/*
 * Holds the fields of a profile update as nullable strings, each defaulting to null. @v_2 (Moshi's
 * JsonClass) with generateAdapter = true links it to ProfileUpdateBodyJsonAdapter, which reads and
 * writes it.
 */
package com.jalridor.profile.entities.data

import jp.q_2
import com.squareup.moshi.JsonClass as v_2

/**
 * The properties fiscalId and fiscalIdType differ from their keys, so the adapter writes them as
 * fiscalIdentification and fiscalIdentificationType.
 */
@v_2(generateAdapter = true)
data class ProfileUpdateBody(
    @q_2(name = "firstName")
    val firstName: String? = null,
    @q_2(name = "lastName")
    val lastName: String? = null,
    @q_2(name = "addressUuid")
    val addressUuid: String? = null,
    @q_2(name = "email")
    val email: String? = null,
    @q_2(name = "buyerType")
    val buyerType: String? = null,
    @q_2(name = "fiscalIdentification")
    val fiscalId: String?= null,
    @q_2(name = "fiscalIdentificationType")
    val fiscalIdType: String? = null,
    @q_2(name = "birthDate")
    val birthDate: String? = null,
    @q_2(name = "city")
    val city: String? = null,
    @q_2(name = "addressDetails")
    val addressDetails: String? = null,
    @q_2(name = "gender")
    val gender: String? = null,
    @q_2(name = "hasChildren")
    val hasChildren: String? = null,
    @q_2(name = "workingStatus")
    val workingStatus: String? = null


)
