package app.catalog.ui

/**
 * @param categoryId ID категории рецепта
 * @param name Наименование товара
 * @param shortDescription Краткое описание рецепта
 * @param contentDescription Состав рецепта
 * @param image Ссылка на картинку рецепта товара
 * @param priceWithUnitOfMeasurement стоимость единицы продажи
 * @param unitOfMeasure Единица измерения веса/объема рецепта
 * @param clientPrice Цена за единицу рецепта без учета скидок
 * @param leaderPrice Цена за единицу рецепта для скидки лидера
 * @param marketPrice Цена за единицу рецепта для скидки Рынок
 * @param earnings Уровень вознаграждения партнера от продажи рецепта
 * @param purchaseType Тип заказа
 * @param step Шаг добавления в корзину
 */
data class ProductRoom(
    val uuid: String,
    val name: String,
    val image: String,
    val images: ImagesRoom,
    val categoryId: String,
    val shortDescription: String,
    val contentDescription: String,
    val priceWithUnitOfMeasurement: String,
    val unitOfMeasure: String?,
    val clientPrice: Double,
    val leaderPrice: Double,
    val marketPrice: Double,
    val earnings: Double,
    val purchaseType: String,
    val minimum: Double,
    val maximum: Double,
    val step: Double,
    val isActive: Boolean
)
