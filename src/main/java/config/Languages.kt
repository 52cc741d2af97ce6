package config

/**
 * The locales the backend translates its texts into, one for each country the app serves:
 * Colombia, Mexico and Brazil.
 */
object Languages {

    val SUPPORTED = listOf("es_CO", "es_MX", "pt_BR")
}
