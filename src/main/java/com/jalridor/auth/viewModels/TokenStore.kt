package com.jalridor.auth.viewModels

import app.contract.Transformer

/**
 * Saves one sign-in token through the cache step the view model was given.
 */
class TokenStore(private val cache: Transformer<String, Unit>) {
    fun save(token: String) = cache.transform(token)
}
