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
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val image: String,
    @JvmField val images: ImagesRoom,
    @JvmField val categoryId: String,
    @JvmField val shortDescription: String,
    @JvmField val contentDescription: String,
    @JvmField val priceWithUnitOfMeasurement: String,
    @JvmField val unitOfMeasure: String?,
    @JvmField val clientPrice: Double,
    @JvmField val leaderPrice: Double,
    @JvmField val marketPrice: Double,
    @JvmField val earnings: Double,
    @JvmField val purchaseType: String,
    @JvmField val minimum: Double,
    @JvmField val maximum: Double,
    @JvmField val step: Double,
    @JvmField val isActive: Boolean
)
