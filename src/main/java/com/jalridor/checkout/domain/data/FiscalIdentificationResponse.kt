/*
 * Carries the available fiscal ID types and a mandatory-ID flag.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FiscalIdentificationResponse( val fiscalIdTypes:
      List<FiscalIdTypesResponse>, val isFiscalIdMandatory: Boolean)
