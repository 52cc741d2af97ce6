/*
 * Lists fiscal ID types and flags whether one is mandatory.
 */
package app.model.checkout

data class FiscalIdentification(
  val fiscalIdTypes: List<FiscalIdTypes>, val isFiscalIdMandatory: Boolean
)
