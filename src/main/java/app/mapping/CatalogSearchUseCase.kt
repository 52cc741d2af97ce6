/*
 * Works with basket or catalog data depending on the constructor. Built from a BasketRepository
 * (mode 0), m0 ignores its input and derives items from the observed basket products. Built from a
 * CatalogRepository (mode 1), it turns a list of search responses into catalog products and saves
 * them all in one call.
 */
package app.mapping

import android.support.v4.media.b_2
import cart.BasketProduct
import app.catalog.repository2.CatalogRepository
import com.jalridor.search.domain.services.SearchProductResponse
import lambdas.UseCaseFunction
import mappers.ListFunctions
import app.catalog.dto.Product
import repository.BasketRepository
import transforms.CommonFunctions

class CatalogSearchUseCase : b_2 {
  val mode: Int
  val repository: Any

  constructor(catalogRepository: CatalogRepository) : super() {
    this.mode = 1
    this.repository = catalogRepository
  }

  override fun m0(input: Any?): er.b_2 = when (mode) {
    0 -> {
      val products: er.l_2<List<BasketProduct>> = (repository as BasketRepository).observeProducts()
      val mapped = qr.z_2(products, CommonFunctions.PRODUCT_LIST)
      val firstProducts = qr.k_2(mapped)
      val items = rr.o(firstProducts, ListFunctions.BASKET_ITEMS)
      val next = UseCaseFunction(this, 28)
      rr.m_2(items, next)
    }
    else -> {
      @Suppress("UNCHECKED_CAST")
      val responses = input as List<SearchProductResponse>
      val products = responses.map { response ->
        val image = response.image
        val price = response.price
        // Arguments are positional, so their order must follow Product's constructor; nested
        // image, category and price fields are flattened, and a null available counts as true.
        Product(
          response.id,
          response.name,
          response.description,
          image.url,
          image.large,
          image.small,
          image.medium,
          response.sku,
          response.brand,
          response.presentation,
          response.unitOfMeasure,
          response.category.name,
          price.unitValue,
          price.value,
          price.discounted,
          price.regular,
          price.currency,
          price.minimum,
          price.maximum,
          price.step,
          response.available ?: true
        )
      }
      val catalogRepository = repository as CatalogRepository
      catalogRepository.saveProducts(*products.toTypedArray())
    }
  }

  constructor(basketRepository: BasketRepository) : super() {
    this.mode = 0
    this.repository = basketRepository
  }
}
