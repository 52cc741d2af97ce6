package cart

/**
 * The basket's form of a product the cart response lists: the line costs finalPrice, and the
 * price is shown per unit of measure.
 */
fun RemoteProduct.toBasketProduct(): BasketProduct = BasketProduct(
    uuid, name, image, shortDescription, unitOfMeasure, quantity, finalPrice, purchaseType,
    unitOfMeasure, min, max, step, unitPrice
)
