package app.ui.model

/**
 * Only firstName is nullable; city and details must always be provided.
 */
data class LocationDetailsUiModel(val isLoading: Boolean, val firstName: String?, val city: androidx.databinding.k_2<String>, val details: androidx.databinding.k_2<String>)
