package com.jalridor.localstorage

/**
 * The state of a value read from the stored session: still loading, read, or failed.
 */
sealed class Result {
    object Loading : Result()

    data class Success(val data: SessionData) : Result()

    data class Error(val error: Throwable) : Result()
}
