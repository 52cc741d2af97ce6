package app.model.checkout

/**
 * One fiscal ID type: an id value paired with its display label.
 */
data class FiscalIdTypes(
  val id: String,
  val label: String
) {
  /** The id and label under the names the checkout state observer reads. */
  val typeId: String get() = id
  val typeLabel: String get() = label
}
