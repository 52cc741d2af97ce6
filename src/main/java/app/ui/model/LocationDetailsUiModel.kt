/*
 * Location details state: firstName may be null, but the city and details holders are required.
 */
package app.ui.model

data class LocationDetailsUiModel(@JvmField val isLoading: Boolean, @JvmField val firstName: String?, @JvmField val city: androidx.databinding.k_2<String>, @JvmField val details: androidx.databinding.k_2<String>)
