/*
 * Implements AccountRepository on top of CatalogDao. save copies each Product into a ProductRoom
 * row and hands all rows to the DAO in one insert. fetchByKey passes the DAO's ProductRoom result
 * through n with ProductMapper.MAPPER_26 to give callers a q_2 of Product?.
 */
package app.catalog.ui

import app.catalog.dto.Product
import app.catalog.repository.AccountRepository
import er.b_2
import er.q_2
import network.ProductMapper

class CatalogRepository(private val catalogDao: CatalogDao) : AccountRepository {

    override fun save(vararg products: Product): b_2 {
        // ProductRoom arguments are positional, so their order must match its constructor;
        // swapping two Doubles such as clientPrice and leaderPrice would still compile but store
        // wrong prices.
        val productsRoom =
            products.map {
                ProductRoom(
                    it.uuid,
                    it.name,
                    it.image,
                    ImagesRoom(
                        it.lowImage,
                        it.mediumImage,
                        it.highImage,
                        it.mainImage
                    ),
                    it.categoryId,
                    it.shortDescription,
                    it.contentDescription,
                    it.priceWithUnitOfMeasurement,
                    it.unitOfMeasure,
                    it.clientPrice,
                    it.leaderPrice,
                    it.marketPrice,
                    it.earnings,
                    it.purchaseType,
                    it.minimum,
                    it.maximum,
                    it.step,
                    it.isActive
                )
            }
                .toTypedArray()
        // The spread operator hands the array to the DAO's vararg; an empty products call still
        // reaches insertProducts, with an empty array.
        return catalogDao.insertProducts(*productsRoom)
    }

    override fun fetchByKey(uuid: String): q_2<Product?> {
        // The DAO result goes through n with MAPPER_26, so callers see Product? rather than
        // ProductRoom.
        return catalogDao.observeProduct(uuid).n(ProductMapper.MAPPER_26)
    }
}
