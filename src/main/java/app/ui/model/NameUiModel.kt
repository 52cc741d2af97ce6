/*
 * Name screen state: it starts loading with Next disabled, and both name holders are null.
 */
package app.ui.model

data class NameUiModel(@JvmField val isLoading: Boolean = true,@JvmField val  isNextEnabled: Boolean = false, @JvmField val firstName: androidx.databinding.k_2<String>? = null,@JvmField val  lastName: androidx.databinding.k_2<String>? = null)
