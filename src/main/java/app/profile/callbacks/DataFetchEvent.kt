/*
 * Events a data fetch can emit: an error message, or whether fetching is running.
 */
package app.profile.callbacks

sealed class DataFetchEvent {
    data class ShowError(val message: String) : DataFetchEvent()
    data class IsFetchingDataEvent(val isFetchingData: Boolean = false) : DataFetchEvent()
}
