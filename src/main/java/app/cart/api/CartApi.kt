/*
 * Retrofit interface for the community-manager shopping-cart endpoints. It can fetch a cart by
 * UUID or by deep-link payload, create one, apply a BasketDiff, refresh one, and update its deep
 * link. The imports alias Retrofit's GET, POST, PATCH, PUT, Body and Path annotations, and each
 * method returns a q_2 of its response.
 */
package app.cart.api

import com.jalridor.basket.domain.services.BasketDiff
import com.jalridor.basket.domain.services.CartEndUserResponse
import com.jalridor.basket.domain.services.CreateCartRequest
import com.jalridor.basket.domain.services.CreateCartResponse
import com.jalridor.basket.domain.services.UpdateCartRequest
import er.q_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2

interface CartApi {

	/**
	 * The response is an untyped map with nullable values, not a model class.
	 */
	@f_2("shopping-cart/v1/community-manager/cart/{cartUuid}")
	fun getCart(
		@s_2("cartUuid") cartUuid: String
	): q_2<Map<String, Any?>>

	/**
	 * The payload is inserted into the URL path as is.
	 */
	@f_2("shopping-cart/v1/client/community-manager/deeplink/{deepLinkPayload}")
	fun getCartDeeplink(
		@s_2("deepLinkPayload") deepLinkPayload: String
	): q_2<CartEndUserResponse>

	@o("shopping-cart/v1/community-manager/cart")
	fun createCart(
		@a_2 body: CreateCartRequest
	): q_2<CreateCartResponse>

	/**
	 * PATCH keyed by cart hash, not UUID; the response map's values are declared non-null, unlike
	 * the other map responses.
	 */
	@n_2("shopping-cart/v1/community-manager/cart/{cartHash}")
	fun updateCart(
		@s_2("cartHash") cartHash: String,
		@a_2 body: BasketDiff
	): q_2<Map<String, Any>>

	/**
	 * PUT with no body, so the hash alone selects the cart.
	 */
	@p_2("shopping-cart/v1/community-manager/cart/{cartHash}/refresh")
	fun refreshCart(
		@s_2("cartHash") cartHash: String
	): q_2<Map<String, Any?>>

	@n_2("shopping-cart/v1/community-manager/cart/{cartHash}/deeplink")
	fun updateCartDeeplink(
		@s_2("cartHash") cartHash: String,
		@a_2 body: UpdateCartRequest
	): q_2<Map<String, Any?>>
}
