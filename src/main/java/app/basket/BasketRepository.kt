/*
 * Keeps the cart's state in memory and in Android preferences, talks to the cart API, and
 * publishes results through BehaviorSubjects that screens read through hidden observables. The
 * cart uuid lives both in cartStorage and in basketsSubject. getCartSummary and
 * getOrCreateCartUuid load the cart, or create one, before any remote change is sent. Each server
 * answer routed through onBasketResponse is mapped and fed into summarySubject (prices, info) and
 * productsSubject (rows). Local edits go into productsByUuidSubject, and the pipelines started by
 * clearCache merge them into productsByUuid and send them to the server in order, so clearCache
 * must run before local edits are pushed.
 */
package app.basket

import android.content.Context
import app.cart.api.CartApi
import app.catalog.repository2.CatalogRepository as CartRepository
import cart.ProductsPageResponse as Basket
import cart.BasketProduct
import cart.BasketProductToUpdate
import cart.RemotePrices as CartOverview
import cart.RemoteInfo as CartState
import cart.RemoteBasket
import cart.RemoteInfo
import cart.RemoteWarning
import cart.toBasketProduct
import com.jalridor.basket.domain.services.CartEndUserResponse
import com.jalridor.basket.domain.services.BasketDiff
import com.jalridor.basket.domain.services.CreateCartRequest
import com.jalridor.basket.domain.services.UpdateCartRequest
import app.contract.Logger
import app.contract.Transformer
import disposables.CompositeDisposable
import optional.None
import app.optional.Option
import app.optional.Some
import rx.Completable
import rx.Observable
import rx.Single
import schedulers.Schedulers
import app.deeplink.SharedPreferencesStore
import subjects.BehaviorSubject

class BasketRepository(
    context: Context,
    private val logger: Logger,
    private val basketApi: CartApi,
    private val cartMapper: Transformer<Map<String, Any?>, RemoteBasket>
) : CartRepository {
    /**
     * Answers from productsByUuid under its lock when the uuid is there. Otherwise it waits for
     * the first product list and picks the match, failing with NoSuchElementException if no row
     * has that uuid.
     */
    override fun getProduct(uuid: String): Single<BasketProduct> {
        return synchronized(productsByUuid) { productsByUuid[uuid] }?.let { Single.just(it) }
            ?: productsSubject.firstOrError().map { products -> products.first { it.uuid == uuid } }
    }

    /**
     * Loads the cart named by cartHash and publishes it. Failures are logged and then swallowed,
     * so the returned Completable always completes.
     */
    override fun addToCart(cartHash: String): Completable {
        return basketApi.getCart(cartHash)
            .doOnError { logger.logError("addToCart", it) }
            .doOnSuccess(::onBasketResponse)
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Built on the application context, so the store does not keep the passed context. It holds
     * the cart uuid under CART_UUID_KEY.
     */
    @JvmField val cartStorage = SharedPreferencesStore("basket", context.applicationContext)

    /**
     * Latest known version of each product by uuid, merged from server rows and local edits. Every
     * access in this class synchronizes on the map itself.
     */
    @JvmField val productsByUuid = LinkedHashMap<String, BasketProduct>()
    /**
     * Local edits not yet confirmed, keyed by uuid. It starts empty, grows through addProduct and
     * is reset to empty after updateProducts succeeds.
     */
    @JvmField val productsByUuidSubject = BehaviorSubject.createDefault(emptyMap<String, BasketProduct>())

    private val productsSubject = BehaviorSubject.create<List<BasketProduct>>()
    private val loadingSubject = BehaviorSubject.createDefault(false)

    /**
     * Empty until a cart is loaded, then Some with the cart uuid, and None after refresh.
     * getCartSummary reads this to decide whether the cart must be loaded first.
     */
    @JvmField val basketsSubject = BehaviorSubject.create<Option<Basket>>()
    private val summarySubject = BehaviorSubject.create<RemoteBasket>()

    /**
     * Tracks the pipelines of clearCache and createCart, so the next clearCache can dispose them.
     */
    private val disposables = CompositeDisposable()

    override fun clearCache() {
        // Disposing first keeps repeated calls from stacking duplicate pipelines, and it also
        // cancels a pending createCart. In the push pipeline below, each change map is sent whole
        // as rows of [uuid, quantity], and empty maps send nothing. switchMap drops an unfinished
        // uuid lookup when a newer map arrives, and concatMapCompletable sends diffs one at a
        // time. An error ends that pipeline until clearCache runs again.
        disposables.clear()

        // Pushes local product changes to the cart one diff after another
        disposables.add(
            productsByUuidSubject
                .doOnNext { synchronized(productsByUuid) { productsByUuid.putAll(it) } }
                .map { products -> products.values.map { listOf<Any>(it.uuid, it.quantity) } }
                .filter { it.isNotEmpty() }
                .switchMap { diff -> getOrCreateCartUuid().toObservable().map { uuid -> uuid to diff } }
                .concatMapCompletable { (uuid, diff) -> applyBasketDiff(uuid, diff) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { logger.logError("clearCache", it) })
        )

        // Emits only once productsSubject has a list. Each server row is replaced by the local
        // edit with the same uuid: server [A×1, B×2] with edits {B×5} writes A×1 and B×5 into
        // productsByUuid. Edits for products missing from the server list are not added here.
        disposables.add(
            Observable.combineLatest(productsSubject, productsByUuidSubject) { products: List<BasketProduct>, changes: Map<String, BasketProduct> ->
                products.map { changes[it.uuid] ?: it }
            }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .subscribe({ merged -> synchronized(productsByUuid) { merged.forEach { productsByUuid[it.uuid] = it } } }, { logger.logError("clearCache", it) })
        )

        // Runs clearFilters once, which may create a cart and publishes the server's product rows.
        disposables.add(
            clearFilters()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { logger.logError("clearCache", it) })
        )
    }

    /**
     * hide() keeps callers from pushing into the subject. This emits the prices of every cart
     * summary.
     */
    override fun observeCart(): Observable<CartOverview> {
        return summarySubject.map { it.prices }.hide()
    }

    /**
     * Emits the warnings list of each cart summary.
     */
    override fun getCategories(): Observable<List<RemoteWarning>> {
        return summarySubject.map { it.info.warnings }.hide()
    }

    override fun getProducts(): Observable<List<BasketProduct>> {
        return productsSubject.hide()
    }

    /**
     * The choice is made when this method is called, not on subscription, by checking
     * basketsSubject's current value. With Some, the Single replays it at once.
     */
    override fun getCartSummary(): Single<Basket> {
        var basket: Single<Basket> = basketsSubject
            .map { option -> option as Some<Basket> }
            .firstOrError()
            .map { it.value }
        // No basket has been published yet, so the cart is loaded first
        if (basketsSubject.value !is Some) {
            val pendingBasket = basket
            // defer subscribes only after getCartUuid has pushed Some, so firstOrError reads that
            // value and not the None or empty state checked above.
            basket = getCartUuid().andThen(Single.defer { pendingBasket })
        }
        return basket
    }

    /**
     * Starts with false, and equal values in a row are dropped.
     */
    override fun observeLoading(): Observable<Boolean> {
        return loadingSubject.hide().distinctUntilChanged()
    }

    override fun getState(): Observable<CartState> {
        return summarySubject.map { it.info }.hide()
    }

    override fun getLocation(deepLinkPayload: String): Single<CartEndUserResponse> {
        return basketApi.getCartDeeplink(deepLinkPayload)
    }

    /**
     * With the stored uuid gone, the next cart lookup creates a new cart; until then the screens
     * show an open, empty cart.
     */
    override fun refresh() {
        cartStorage.showMessage(CART_UUID_KEY)
        // With None here, the next getCartSummary runs getCartUuid first.
        basketsSubject.onNext(None)
        // Zero totals, state "open", no warnings and no rows, so views reset at once.
        summarySubject.onNext(
            RemoteBasket(emptyList(), CartOverview(0.0, 0.0, 0.0, 0.0, 0.0, 0.0), RemoteInfo("open", None, emptyList()))
        )
        productsSubject.onNext(emptyList())
    }

    /**
     * Every row carries the same recipientName and message, null when absent. Two products give
     * two rows, each holding product_id, quantity, recipient_name and message pairs. The answer is
     * published through applyBasketDiff.
     */
    override fun submitFeedback(products: List<BasketProductToUpdate>, recipientName: String?, message: String?): Completable {
        return getOrCreateCartUuid().flatMapCompletable { uuid ->
            applyBasketDiff(uuid, products.map {
                listOf("product_id" to it.uuid, "quantity" to it.quantity, "recipient_name" to recipientName, "message" to message)
            })
        }
    }

    /**
     * Each product becomes a row with quantity 0 and its purchaseType as quantity_type. The answer
     * is published.
     */
    override fun removeFromCart(products: List<BasketProductToUpdate>): Completable {
        return getOrCreateCartUuid().flatMapCompletable { uuid ->
            applyBasketDiff(uuid, products.map {
                listOf("product_id" to it.uuid, "quantity_type" to it.purchaseType, "quantity" to 0)
            })
        }
    }

    /**
     * Sends an empty diff to the current cart, loading or creating it first, and publishes only
     * the answer's product rows. summarySubject is left as it was.
     */
    override fun clearFilters(): Completable {
        return getCartSummary()
            .flatMap { basket -> basketApi.updateCart(basket.uuid, BasketDiff(emptyList())) }
            .flatMap { response -> Single.fromCallable { cartMapper.transform(response) } }
            .map { basket -> basket.products.map { it.toBasketProduct() } }
            .doOnSuccess { productsSubject.onNext(it) }
            .ignoreElement()
            .andThen(Completable.complete())
    }

    /**
     * Reads the stored uuid when called. With a uuid, subscribing publishes it. Without one,
     * subscribing creates an empty cart, stores the new uuid, then publishes it.
     */
    fun getCartUuid(): Completable {
        val cartUuid = cartStorage.translate(CART_UUID_KEY)
        return if (cartUuid != null) Completable.fromCallable { basketsSubject.onNext(Some(Basket(cartUuid))) }
        else basketApi.createCart(CreateCartRequest(emptyList()))
            .flatMapCompletable { basket ->
                Completable.fromAction {
                    cartStorage.showDialog(CART_UUID_KEY, basket.uuid)
                    basketsSubject.onNext(Some(Basket(basket.uuid)))
                }
            }
    }

    /**
     * Makes sure a cart uuid is published, sends diff to it and, on success, clears the pending
     * local edits; errors are only logged. The empty map sends nothing through clearCache's push
     * pipeline, because empty maps are filtered there.
     */
    fun updateProducts(diff: List<List<Any>>) {
        getCartUuid()
            .andThen(Single.defer { getOrCreateCartUuid() }.toObservable())
            .concatMapCompletable { uuid -> applyBasketDiff(uuid, diff) }
            .subscribe({ productsByUuidSubject.onNext(emptyMap()) }, { logger.logError("updateProducts", it) })
    }

    /**
     * Nothing is sent until the caller subscribes. Each inner list is one row of the diff, and the
     * answer is published through onBasketResponse.
     */
    fun applyBasketDiff(currentUuid: String, diff: List<List<Any>>): Completable {
        return basketApi.updateCart(currentUuid, BasketDiff(diff))
            .doOnSuccess(::onBasketResponse)
            .ignoreElement()
    }

    /**
     * Has the server refresh the cart, then publishes the cart it answers with. Errors reach the
     * caller.
     */
    fun refreshCart(): Completable {
        return getOrCreateCartUuid()
            .flatMap { uuid -> basketApi.refreshCart(uuid) }
            .doOnSuccess(::onBasketResponse)
            .ignoreElement()
    }

    /**
     * Sends the cart's deep-link update with no change and no coupon code, which drops the coupon
     * of the order being edited, then publishes the cart the server answers with.
     */
    fun removeCoupon(): Completable {
        return getOrCreateCartUuid()
            .flatMap { uuid -> basketApi.updateCartDeeplink(uuid, UpdateCartRequest(emptyList())) }
            .doOnSuccess(::onBasketResponse)
            .ignoreElement()
    }

    /**
     * A throw from cartMapper inside doOnSuccess becomes an error of the calling chain. The
     * summary is published before the rows.
     */
    private fun onBasketResponse(response: Map<String, Any?>) {
        val basket = cartMapper.transform(response)
        summarySubject.onNext(basket)
        // The cart's rows follow each answer, as its totals do.
        productsSubject.onNext(basket.products.map { it.toBasketProduct() })
    }

    /**
     * Runs on subscription. It copies the pending map with this product added, or replacing the
     * entry with the same uuid: {A×1} plus A×3 gives {A×3}. Each emission makes clearCache's push
     * pipeline send all pending rows, not just this one.
     */
    override fun addProduct(product: BasketProduct): Completable {
        return Completable.fromAction {
            productsByUuidSubject.onNext(productsByUuidSubject.value.orEmpty() + (product.uuid to product))
        }
    }

    /**
     * Creates a new cart holding these products; the new uuid is stored and published once the
     * server answers. Errors are logged.
     */
    fun createCart(products: List<List<Any?>>) {
        disposables.add(
            basketApi.createCart(CreateCartRequest(products))
                .subscribe({ basket ->
                    cartStorage.showDialog(CART_UUID_KEY, basket.uuid)
                    // Unlike getCartUuid, this starts at once. Because it is held in disposables,
                    // a clearCache before the answer cancels it and nothing is stored.
                    basketsSubject.onNext(Some(Basket(basket.uuid)))
                }, { logger.logError("createCart", it) })
        )
    }

    /**
     * May load or create the cart first, through getCartSummary.
     */
    fun getOrCreateCartUuid(): Single<String> {
        return getCartSummary().map { it.uuid }
    }

    companion object {
        /**
         * Key of the cart uuid in cartStorage.
         */
        private const val CART_UUID_KEY = "cart_uuid"
    }
}
