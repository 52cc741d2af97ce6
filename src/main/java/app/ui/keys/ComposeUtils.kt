/*
 * Gathers unrelated helpers behind one class: the instance side answers several interfaces with
 * fixed or direct results, such as writing a GIF's raw buffer to a file and turning mouse-wheel
 * deltas into scroll offsets, while the companion holds static helpers. The precondition checks
 * throw IllegalStateException, IllegalArgumentException, IndexOutOfBoundsException or
 * NullPointerException, with index messages chosen by badPositionIndex. Shared state lives in
 * statics: canvas barrier methods looked up once below API 29, and ServiceComponentHolder's
 * component, built lazily under a lock and reused afterwards.
 */
package app.ui.keys

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Looper
import android.support.v4.media.a_2
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.g2_2
import androidx.lifecycle.Lifecycle
import app.chain.ChainFactory
import app.chain.ChainLink
import app.coroutines.Symbol
import com.bumptech.glide.load.engine.Resource
import app.flags.FlagStore
import androidx.compose.ui.geometry.Offset
import app.gestures.ScrollConfig
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.graphics.CanvasBarrierHelper
import app.grouping.LinkGroup
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import app.measurement.FlagDefaults
import app.measurement.FlagSet
import app.measurement.IntValueSupplier
import app.measurement.Shutdownable
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import app.resolution.KeyResolver
import xd.b_2 as ServiceClient
import app.services.ServiceComponent
import app.services.ServiceComponentHolder
import app.services.ServiceModule
import app.sync.Empty
import kotlinx.coroutines.sync.Mutex
import app.toggles.Toggle
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.bumptech.glide.util.ByteBufferUtil
import cart.BasketProduct
import cart.RemoteProduct
import com.bumptech.glide.e
import com.jalridor.android.R
import ui.widgets.BadgeDrawable
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * No interface method reads instance state: resolveKey returns null, isEnabled returns true,
 * shutdown does nothing and transcode hands back the resource it was given.
 */
class ComposeUtils() : ResourceEncoder<GifDrawable>, ResourceTranscoder<Any, Any>, ChainFactory, KeyResolver,
        Shutdownable, IntValueSupplier, Toggle, ScrollConfig {

    /**
     * The context is neither stored nor read, so this builds the same object as the no-argument
     * constructor.
     */
    constructor(context: Context) : this()

    override fun resolveKey(firstKey: String?, secondKey: String?): String? {
        return null
    }

    /**
     * Reads FlagStore's flag value and converts it with toInt on every access; nothing is cached.
     */
    override val intValue: Any
        get() {
            val defaults: FlagSet = FlagDefaults.current
            return FlagStore.instance.flags().value().toInt()
        }

    override fun shutdown() {
    }

    /**
     * Wraps the given links, in order, into one LinkGroup; with no arguments the group gets an
     * empty array.
     */
    fun chain(vararg first: ChainLink): ChainLink {
        return LinkGroup(first, 5)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Adds every change's scrollDelta, then scales by minus 64 dp in pixels, which inverts the
     * wheel direction. Example: at density 2, one change with delta (0, 1) gives (0, -128) px, and
     * two such changes give (0, -256).
     */
    override fun Density.calculateMouseWheelScroll(event: PointerEvent): Offset {
        val pointers: List<PointerInputChange> = event.changes
        var scrollSum = Offset.Zero
        for (pointerInputEvent in pointers) {
            scrollSum += pointerInputEvent.scrollDelta
        }
        return scrollSum * -64.dp.toPx()
    }

    /**
     * Copies the drawable's buffer to the file unchanged; an IOException returns false and logs
     * only when the GifEncoder tag is loggable at WARN, while other exceptions propagate.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val source = data.get()
        var success: Boolean
        try {
            val buffer = source.buffer
            ByteBufferUtil.toFile(buffer, file)
            success = true
        } catch (exception: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", exception)
            }
            success = false
        }
        return success
    }

    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any> {
        return resource
    }

    /**
     * SOURCE tells Glide this encoder writes original source data, which matches encode copying
     * the raw GIF buffer.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    companion object {

        @JvmField
        var instance: ComposeUtils? = null

        @JvmField
        var names: Array<String>? = null

        /**
         * Hold the Canvas barrier methods once setRenderBarrier has looked them up; null means the
         * lookup failed or has not run.
         */
        @JvmField
        var insertReorderBarrierMethod: Method? = null

        @JvmField
        var insertInorderBarrierMethod: Method? = null

        /**
         * Set after the first lookup attempt below API 29 whether or not it succeeded, so a failed
         * lookup is not retried.
         */
        @JvmField
        var reflectionInitialized = false

        @JvmField
        val defaultInstance = ComposeUtils()

        @JvmField
        val secondaryInstance = ComposeUtils()

        @JvmField
        val unlockFailState = Symbol("UNLOCK_FAIL")

        @JvmField
        val lockedState = Symbol("LOCKED")

        @JvmField
        val unlockedState = Symbol("UNLOCKED")

        @JvmField
        val lockedLock = Empty(lockedState)

        @JvmField
        val unlockedLock = Empty(unlockedState)

        @JvmField
        val tertiaryInstance = ComposeUtils()

        @JvmField
        val quaternaryInstance = ComposeUtils()

        private const val KEY_EVENT_TYPE_DOWN = 2
        private const val KEY_EVENT_TYPE_UP = 1

        /**
         * The checkState overloads throw only when the expression is false, so the message text is
         * built only on that path.
         */
        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        /**
         * Passes the template and argument to e.C1 and throws with its result.
         */
        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String?, p1: Int) {
            if (!expression) {
                throw IllegalStateException(e.C1(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean,
                       errorMessageTemplate: String?,
                       p1: Any?) {
            if (!expression) {
                throw IllegalStateException(e.C1(errorMessageTemplate, p1))
            }
        }

        /**
         * Accepts 0 through size inclusive, so the position one past the last element is valid.
         * Example: size 3 accepts 3 and rejects 4 and -1.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int): Int {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
            return index
        }

        /**
         * Fails when start or end lies outside 0..size or end precedes start. The message reports
         * the first problem in order start, end, order: start 2, end 1, size 5 reports end less
         * than start; start 6, end 7, size 5 reports the start index.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(when {
                    start < 0 || start > size -> {
                        badPositionIndex(start, size, "start index")
                    }
                    end < 0 || end > size -> {
                        badPositionIndex(end, size, "end index")
                    }
                    else -> {
                        e.C1("end index (%s) must not be less than start index (%s)",
                                end, start)
                    }
                })
            }
        }

        /**
         * A negative index is reported first, even when size is also negative; only a non-negative
         * index with a negative size throws IllegalArgumentException instead of returning a
         * message. Example: index 7, size 4 gives the greater-than-size message.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String? {
            return when {
                index < 0 -> {
                    e.C1("%s (%s) must not be negative", desc, index)
                }
                size < 0 -> {
                    throw IllegalArgumentException(a_2.d(26, "negative size: ", size))
                }
                else -> {
                    e.C1("%s (%s) must not be greater than size (%s)",
                            desc, index, size)
                }
            }
        }

        /**
         * Unlike checkPositionIndex the upper bound is exclusive: size 3 accepts 0 to 2 and
         * rejects 3, and with size 0 every index fails.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index >= 0 && index < size) {
                return index
            }
            val message: String?
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(a_2.d(26, "negative size: ", size))
                }
                message = e.C1("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = e.C1("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?): Any? {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        /**
         * The checkArgument overloads match checkState but throw IllegalArgumentException; the
         * Char, Int, Long and Any? variants differ only in the argument type handed to e.C1.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {

            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {

            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, p1: Char) {

            if (!expression) {
                throw IllegalArgumentException(e.C1(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, p1: Int) {

            if (!expression) {
                throw IllegalArgumentException(e.C1(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, p1: Long) {

            if (!expression) {
                throw IllegalArgumentException(e.C1(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean,
                          errorMessageTemplate: String?,
                          p1: Any?, p2: Any?) {

            if (!expression) {
                throw IllegalArgumentException(e.C1(errorMessageTemplate, p1, p2))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean,
                          errorMessageTemplate: String?,
                          p1: Any?) {

            if (!expression) {
                throw IllegalArgumentException(e.C1(errorMessageTemplate, p1))
            }
        }


        /**
         * Identity covers two nulls and the same object; otherwise equals runs only when a is
         * non-null, so (null, "x") is false without calling equals.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            return a === b || a != null && a == b
        }


        /**
         * The Long comes from ServiceComponentHolder.keyOf applied to the platform key code.
         */
        @JvmStatic
        fun getKeyCodeId(keyEvent: KeyEvent): Long {
            return ServiceComponentHolder.keyOf(keyEvent.keyCode)
        }

        /**
         * Any action besides down and up, such as ACTION_MULTIPLE, yields 0.
         */
        @JvmStatic
        fun getKeyEventType(keyEvent: KeyEvent): Int {
            return when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> {
                    KEY_EVENT_TYPE_DOWN
                }
                KeyEvent.ACTION_UP -> {
                    KEY_EVENT_TYPE_UP
                }
                else -> {
                    0
                }
            }
        }

        @JvmStatic
        fun isCtrlPressed(keyEvent: KeyEvent): Boolean {
            return keyEvent.isCtrlPressed
        }

        /**
         * The comparison is exact and case-sensitive: only "GET" and "HEAD" give false, so "get"
         * gives true.
         */
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * Any other value embeds the number, so 5 gives Invalid(value=5).
         */
        @JvmStatic
        fun loadingStrategyName(value: Int): String {
            return if (value == 0) "Blocking"
            else if (value == 1) "Optional"
            else if (value == 2) "Async"
            else "Invalid(value=$value)"
        }

        /**
         * On a thread without a Looper, myLooper returns null, which never equals the main looper,
         * so the result is false.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }

        /**
         * The mutex starts unlocked, so the first lock call does not suspend.
         */
        @JvmStatic
        fun createMutex(): Mutex {
            return Mutex(false)
        }

        /**
         * true inserts a reorder barrier and false an inorder barrier. API 29 and up delegate to
         * CanvasBarrierHelper; lower levels use the reflected methods cached in the companion.
         */
        @JvmStatic
        fun setRenderBarrier(canvas: Canvas, insertBarrier: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                CanvasBarrierHelper.setBarrier(canvas, insertBarrier)
            } else {
                // Below API 29 the barrier methods are hidden and reached through reflection.
                if (!reflectionInitialized) {
                    try {
                        // On API 28 getDeclaredMethod is itself fetched by reflection and invoked
                        // on the Canvas class instead of being called directly.
                        if (Build.VERSION.SDK_INT == 28) {
                            val getDeclaredMethod: Method = Class::class.java.getDeclaredMethod(
                                    "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
                            )
                            insertReorderBarrierMethod = getDeclaredMethod.invoke(
                                    Canvas::class.java, "insertReorderBarrier", arrayOfNulls<Class<*>?>(0)
                            ) as Method?
                            insertInorderBarrierMethod = getDeclaredMethod.invoke(
                                    Canvas::class.java, "insertInorderBarrier", arrayOfNulls<Class<*>?>(0)
                            ) as Method?
                        } else {
                            insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                            insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                        }
                        // Only methods that were found are made accessible; a lookup exception
                        // skips the remaining assignments.
                        if (insertReorderBarrierMethod != null) {
                            insertReorderBarrierMethod!!.isAccessible = true
                        }
                        if (insertInorderBarrierMethod != null) {
                            insertInorderBarrierMethod!!.isAccessible = true
                        }
                    } catch (ignored: NoSuchMethodException) {
                    } catch (ignored: IllegalAccessException) {
                    } catch (ignored: InvocationTargetException) {
                    }
                    reflectionInitialized = true
                }
                // A null method makes the call a no-op and invocation failures are swallowed, so
                // drawing continues without the barrier.
                try {
                    if (insertBarrier) {
                        if (insertReorderBarrierMethod != null) {
                            insertReorderBarrierMethod!!.invoke(canvas)
                        }
                    } else {
                        if (insertInorderBarrierMethod != null) {
                            insertInorderBarrierMethod!!.invoke(canvas)
                        }
                    }
                } catch (ignored: IllegalAccessException) {
                } catch (ignored: InvocationTargetException) {
                }
            }
        }

        @JvmStatic
        fun setBadgeCount(icon: LayerDrawable, context: Context, count: Int) {
            val existing = icon.findDrawableByLayerId(R.id.ic_badge)
            val badge: BadgeDrawable
            if (existing != null && existing is BadgeDrawable) {
                badge = existing
            } else {
                badge = BadgeDrawable(context)
            }
            badge.text = count.toString()
            // The count text is set even for zero or negative counts; only visible hides it.
            badge.visible = count > 0
            badge.invalidateSelf()
            // mutate keeps the layer change from reaching other drawables that share this icon's
            // constant state.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, badge)
        }

        /**
         * Throws when the lifecycle is already DESTROYED, the lowest state, which compareTo <= 0
         * matches alone. Otherwise an observer built from the view is registered first, and the
         * returned function is built from the lifecycle and that observer.
         */
        @JvmStatic
        fun installForLifecycle(view: AbstractComposeView, lifecycle: Lifecycle): () -> Unit {
            if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
                val message = "Cannot configure " + view + " to disposeComposition at Lifecycle ON_DESTROY: " +
                        lifecycle + "is already destroyed"
                throw IllegalStateException(message)
            }
            val observer = f2_2(view)
            lifecycle.addObserver(observer)
            return g2_2(lifecycle, observer)
        }

        @JvmStatic
        fun toBasketProduct(product: RemoteProduct): BasketProduct {
            // The line costs finalPrice, and the price is shown per unit of measure.
            return BasketProduct(product.uuid, product.name, product.image, product.shortDescription,
                    product.unitOfMeasure, product.quantity, product.finalPrice, product.purchaseType,
                    product.unitOfMeasure, product.min, product.max, product.step, product.unitPrice)
        }

        /** [createServiceClient] under the short name the callers use. */
        @JvmStatic
        fun getSingleton(context: Context): ServiceClient = createServiceClient(context)

        /** [toBasketProduct] under the short name the callers use. */
        @JvmStatic
        fun copyParams(product: RemoteProduct): BasketProduct = toBasketProduct(product)

        /**
         * Builds the holder's component at most once inside a lock on the holder class, so
         * concurrent first calls create one; clientProvider.get runs outside the lock on each
         * call.
         */
        @JvmStatic
        fun createServiceClient(context: Context): ServiceClient {
            val component: ServiceComponent = synchronized(ServiceComponentHolder::class.java) {
                if (ServiceComponentHolder.component == null) {
                    val builder = ServiceModule(null as ByteArray?)
                    // The application context is preferred; the given context is used only when
                    // applicationContext is null.
                    val applicationContext: Context? = context.applicationContext
                    val module = ServiceModule(applicationContext ?: context, 0)
                    builder.contextModule = module
                    ServiceComponentHolder.component = ServiceComponent(module)
                }
                ServiceComponentHolder.component
            }
            return component.clientProvider.get()
        }
    }
}
