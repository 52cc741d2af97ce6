package app.ui.model

/**
 * Defaults are loading on and Next off; both name fields stay null until set.
 */
data class NameUiModel(val isLoading: Boolean = true,val  isNextEnabled: Boolean = false, val firstName: androidx.databinding.k_2<String>? = null,val  lastName: androidx.databinding.k_2<String>? = null)
