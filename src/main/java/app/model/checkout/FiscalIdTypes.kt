package app.model.checkout

/**
 * One fiscal ID type: an id value paired with its display label.
 */
data class FiscalIdTypes(
  val id: String,
  val label: String
)
