/*
 * Birthday screen state: it starts loading with Next disabled, and day, month and year holders are
 * null.
 */
package app.ui.model

data class BirthdayUiModel(@JvmField val isLoading: Boolean = true,@JvmField val  isNextEnabled: Boolean = false, @JvmField val day: androidx.databinding.k_2<String>? = null, @JvmField val month: androidx.databinding.k_2<String>? = null, @JvmField val year: androidx.databinding.k_2<String>? = null)
