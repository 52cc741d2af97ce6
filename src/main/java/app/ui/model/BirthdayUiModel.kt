package app.ui.model

/**
 * Starts loading with Next disabled; the date fields stay null until they are supplied.
 */
data class BirthdayUiModel(val isLoading: Boolean = true,val  isNextEnabled: Boolean = false, val day: androidx.databinding.k_2<String>? = null, val month: androidx.databinding.k_2<String>? = null, val year: androidx.databinding.k_2<String>? = null)
