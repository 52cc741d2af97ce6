/*
 * Gathers Compose runtime, graphics, animation and bitmap helpers, plus TLS setup and a null-check
 * error builder, mostly as static functions in the companion object so Java callers can reach
 * them. The composer-based helpers all use the same remember pattern: open a replaceable group,
 * compare inputs with changed(), read rememberedValue(), write a fresh value when it is
 * Composer.Empty or stale, then close the group. Those helpers must run during composition, and
 * their start and end calls must stay balanced, because the composer's slot table is the only
 * state they share. The class itself holds no fields, and several of its interface overrides are
 * empty. observeDerivedStateRecalculations alone touches global state, namely the derived-state
 * observer list, and it restores that list when it leaves.
 */
package app.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.DefaultFloatingActionButtonElevation
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateObservers
import androidx.compose.runtime.external.kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileModeVerificationHelper
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.appsflyer.R
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SafeFlow
import kotlinx.coroutines.internal.Symbol
import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Collection of helpers for Compose state and composition, graphics layers, colors,
 * animation specs, drawable to bitmap conversion, input hints and SSL setup.
 */
class ComposeHelpers() : s6.g_2, y1.j_2.a_2, ic.y2_2, ComponentFactory<Any>, yt.p_2 {

    /**
     * Ignores the context and delegates to the no-argument constructor, so both constructors build
     * equivalent, stateless instances.
     */
    constructor(context: Context) : this()

    /**
     * Builds an [SSLContext] that trusts the bundled DigiCert certificates, or returns null on failure.
     */
    fun buildSslContext(): SSLContext? {
        // Any failure in certificate parsing, key store setup or TLS initialisation ends in the
        // catch block and yields null rather than an exception.
        try {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with a null stream and null password creates an empty in-memory key store,
            // and setCertificateEntry would throw KeyStoreException if the store had not been
            // loaded first.
            keyStore.load(null, null)
            // Each certificate is read as a class-loader resource, parsed by the X.509 factory and
            // stored under its alias, and `use` closes the stream after parsing.
            keyStore.setCertificateEntry(
                "DigiCertGlobalRootCA",
                BufferedInputStream(
                    ComposeHelpers::class.java.classLoader
                        .getResourceAsStream("com/clevertap/android/sdk/certificates/DigiCertGlobalRootCA.crt")
                ).use { certificateFactory.generateCertificate(it) } as X509Certificate
            )
            // The store then holds exactly these two certificates, so trust managers built from it
            // accept only server chains that lead to one of them.
            keyStore.setCertificateEntry(
                "DigiCertSHA2SecureServerCA",
                BufferedInputStream(
                    ComposeHelpers::class.java.classLoader
                        .getResourceAsStream("com/clevertap/android/sdk/certificates/DigiCertSHA2SecureServerCA.crt")
                ).use { certificateFactory.generateCertificate(it) } as X509Certificate
            )
            // Trust managers are derived from the key store's contents at this moment, so both
            // entries must be added before this call.
            trustManagerFactory.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the provider use its default source.
            sslContext.init(null, trustManagerFactory.trustManagers, null)
            b7.i0_2.a("SSL Context built")
            return sslContext
        } catch (e: Throwable) {
            // The error is logged only when the library's debug level is INFO or higher, and
            // otherwise the null return is the only sign of failure.
            if (CleverTapAPI.getDebugLevel() >= CleverTapAPI.LogLevel.INFO.intValue()) {
                Log.i("CleverTap", "Error building SSL Context", e)
            }
            return null
        }
    }

    override fun zza(): Any? {
        return ac.v9_2.C.zza().c()
    }

    /**
     * This callback and the two below have empty bodies, so these calls have no effect here.
     */
    override fun a(classDescriptor: ClassDescriptor) {
    }

    override fun b() {
    }

    override fun c(classDescriptor: ClassDescriptor) {
    }

    /**
     * Creates the component by delegating to the analytics connector registrar's component lambda
     * with the given container.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Always throws AssertionError, so no value of the declared return type is ever produced, and
     * the message lists the offending types with joinToString.
     */
    fun intersectTypes(types: Collection<*>): wu.z_2 {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " + types.joinToString()
        )
    }

    companion object {

        /**
         * INSTANCE, DEFAULT and SHARED are three distinct objects, but the class has no fields, so
         * they behave the same.
         */
        @JvmField
        val INSTANCE = ComposeHelpers()

        /**
         * Symbols are marker objects compared by identity, and the string only labels them.
         */
        @JvmField
        val NO_DECISION = Symbol("NO_DECISION")

        @JvmField
        val RETRY_ATOMIC = Symbol("RETRY_ATOMIC")

        /**
         * Each attribute table is an ordered list of ids, and an id's position is its index in the
         * array, so reordering changes which index refers to which attribute.
         */
        @JvmField
        val COLOR_STATE_LIST_ITEM = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
            com.jalridor.android.R.attr.lStar
        )

        @JvmField
        val FONT_FAMILY = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, com.jalridor.android.R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val FONT_FAMILY_FONT = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )

        @JvmField
        val GRADIENT_COLOR = intArrayOf(
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY
        )

        @JvmField
        val GRADIENT_COLOR_ITEM = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @JvmField
        val DEFAULT = ComposeHelpers()

        @JvmField
        val SHARED = ComposeHelpers()

        /**
         * Stores [value] and applies [block] when inserting or when the remembered value changed.
         */
        @JvmStatic
        fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
            // When inserting there is no earlier slot value, so the block always runs then. Later
            // it runs only when the value differs by equals, so passing 5 and then 5 again is
            // skipped, while passing 6 stores 6 and schedules the block against the current node.
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block)
            }
        }

        @JvmStatic
        fun <T> snapshotFlow(block: () -> T): Flow<T> {
            // SafeFlow is cold, so the producer runs once for each collector when collection
            // starts, and nothing is evaluated before that.
            val producer = g0.h2_2(block, null)
            return SafeFlow(producer)
        }

        /**
         * Maps a Compose tile mode value to the framework [Shader.TileMode].
         */
        @JvmStatic
        fun toAndroidTileMode(tileMode: Int): Shader.TileMode {
            // Values 0 to 2 map directly to CLAMP, REPEAT and MIRROR. Value 3 becomes DECAL only
            // on API 31 or higher, because that mode exists only there, so 3 on API 30 gives
            // CLAMP. Unknown values such as 7 also give CLAMP.
            return when (tileMode) {
                0 -> Shader.TileMode.CLAMP
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                3 -> if (Build.VERSION.SDK_INT >= 31) {
                    TileModeVerificationHelper.getFrameworkTileModeDecal()
                } else {
                    Shader.TileMode.CLAMP
                }
                else -> Shader.TileMode.CLAMP
            }
        }

        @JvmStatic
        fun createCanvas(bitmap: ImageBitmap): androidx.compose.ui.graphics.Canvas {
            val canvas = AndroidCanvas()
            // Drawing on the returned canvas writes straight into the image bitmap's pixels, and
            // the framework Canvas constructor throws IllegalStateException when the bitmap is
            // immutable.
            canvas.internalCanvas = Canvas(bitmap.asAndroidBitmap())
            return canvas
        }

        /**
         * Packs the two coordinates into an [Offset].
         */
        @JvmStatic
        fun offset(x: Float, y: Float): Offset {
            val xBits = x.toBits().toLong()
            // The raw bits of x go in the upper 32 bits and those of y in the lower 32. The mask
            // stops sign extension: y = -1f has bits 0xBF800000, which toLong() widens to
            // 0xFFFFFFFFBF800000, and masking keeps 0x00000000BF800000, so x's half stays intact.
            val packed = (y.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
            return Offset(packed)
        }

        /**
         * Contrast ratio between the text color and the selection color drawn over the background.
         */
        @JvmStatic
        fun calculateContrastRatio(
            selectionColor: Color,
            selectionColorAlpha: Float,
            textColor: Color,
            backgroundColor: Color
        ): Float {
            // The selection colour, at the given alpha, is composited over the background to form
            // the backdrop the text actually sits on, and the text is then composited over that
            // backdrop.
            val effectiveBackground = selectionColor.copy(alpha = selectionColorAlpha).compositeOver(backgroundColor)
            val textLuminance = textColor.compositeOver(effectiveBackground).luminance() + 0.05f
            val backgroundLuminance = effectiveBackground.luminance() + 0.05f
            // Adding 0.05 to each luminance and dividing the larger by the smaller gives a ratio
            // from 1 to 21 that does not depend on argument order. Black text on a white backdrop
            // gives 1.05 / 0.05 = 21.
            return Math.max(textLuminance, backgroundLuminance) / Math.min(textLuminance, backgroundLuminance)
        }

        /**
         * Returns the drawable's own bitmap when it already fits, otherwise draws it into a new bitmap.
         */
        @JvmStatic
        fun convertToBitmap(
            drawable: Drawable,
            config: Bitmap.Config,
            size: Size,
            scale: Scale,
            allowInexactSize: Boolean
        ): Bitmap {
            // This shortcut returns the drawable's own bitmap only when its config equals the
            // software form of the requested config and either inexact sizes are allowed or the
            // size multiplier is exactly 1.0. An original-size request compares the bitmap with
            // itself, so its multiplier is 1.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == config.toSoftware() && (allowInexactSize || DecodeUtils.computeSizeMultiplier(
                        bitmap.width,
                        bitmap.height,
                        if (size.isOriginal) bitmap.width else size.width.toPx(scale),
                        if (size.isOriginal) bitmap.height else size.height.toPx(scale),
                        scale
                    ) == 1.0)
                ) {
                    return bitmap
                }
            }
            // mutate() keeps the bounds changes below from leaking into other drawables that share
            // the same constant state.
            val mutableDrawable = drawable.mutate()
            var intrinsicWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            // Drawables with no intrinsic size report zero or a negative value, so each missing
            // dimension falls back to 512 pixels.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 512
            }
            val bitmapHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            val intrinsicHeight = if (bitmapHeight > 0) bitmapHeight else 512
            // The multiplier maps the intrinsic size onto the target for the given scale. With
            // Scale.FIT, a 512x512 source and a 256x128 target give min(0.5, 0.25) = 0.25, which
            // the next lines round to a 128x128 bitmap.
            val multiplier = DecodeUtils.computeSizeMultiplier(
                intrinsicWidth,
                intrinsicHeight,
                if (size.isOriginal) intrinsicWidth else size.width.toPx(scale),
                if (size.isOriginal) intrinsicHeight else size.height.toPx(scale),
                scale
            )
            val width = (intrinsicWidth * multiplier).roundToInt()
            val height = (multiplier * intrinsicHeight).roundToInt()
            val bitmap = Bitmap.createBitmap(width, height, config.toSoftware())
            // The bounds are saved so they can be put back after drawing, leaving the caller's
            // drawable laid out as it was.
            val bounds = mutableDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Stretching the bounds to the full bitmap makes the drawable fill every pixel of the
            // new bitmap.
            mutableDrawable.setBounds(0, 0, width, height)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun <T> derivedStateOf(calculation: () -> T): State<T> {
            // The calculation runs when the state is read and a snapshot state it read earlier has
            // changed, and otherwise the cached result is returned.
            return DerivedSnapshotState(calculation)
        }

        /**
         * Remembers the default floating action button elevation.
         */
        @JvmStatic
        fun floatingActionButtonElevation(composer: Composer): FloatingActionButtonElevation {
            // The outer and inner groups are closed in reverse order further down, and an
            // unbalanced start or end would corrupt the composer's group structure.
            composer.startReplaceableGroup(380403812)
            val defaultElevation: Dp = 6.dp
            val pressedElevation: Dp = 12.dp
            val hoveredElevation: Dp = 8.dp
            val focusedElevation: Dp = 8.dp
            // The keys are constants, so changed() is false after the first composition, and the
            // elevation object is created once per call site and then reused.
            val keys = arrayOf<Any?>(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            for (key in keys) {
                invalid = invalid or composer.changed(key)
            }
            var value = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written, which means this is the
            // first time through.
            if (invalid || value === Composer.Empty) {
                value = DefaultFloatingActionButtonElevation(
                    defaultElevation, pressedElevation, hoveredElevation, focusedElevation
                )
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val elevation = value as DefaultFloatingActionButtonElevation
            composer.endReplaceableGroup()
            return elevation
        }

        @JvmStatic
        fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier {
            // The block runs when the layer's properties are computed rather than in this call, so
            // the state reads inside it are tracked by the layer.
            return this.then(BlockGraphicsLayerModifier(block))
        }

        /**
         * Graphics layer with the given values; each bit of [defaults] selects the default for one property.
         */
        @JvmStatic
        fun Modifier.graphicsLayer(
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            shape: Shape,
            clip: Boolean,
            defaults: Int
        ): Modifier {
            // Each set bit in defaults substitutes a default. For example, 0x805 gives scaleX 1,
            // alpha 1 and RectangleShape while keeping the passed scaleY. Properties that have no
            // parameter take a fixed value when their bit is clear, and translation, rotation and
            // shadow elevation are always zero.
            val actualScaleX = if ((defaults and 1) != 0) 1.0f else scaleX
            val actualScaleY = if ((defaults and 2) != 0) 1.0f else scaleY
            val actualAlpha = if ((defaults and 4) != 0) 1.0f else alpha
            val cameraDistance = if ((defaults and 0x200) != 0) 8.0f else 0.0f
            val transformOrigin = if ((defaults and 0x400) != 0) TransformOrigin.Center else TransformOrigin(0f, 0f)
            val actualShape = if ((defaults and 0x800) != 0) RectangleShape else shape
            val actualClip = if ((defaults and 0x1000) != 0) false else clip
            val ambientShadowColor = if ((defaults and 0x4000) != 0) DefaultShadowColor else Color(0UL)
            val spotShadowColor = if ((defaults and 0x8000) != 0) DefaultShadowColor else Color(0UL)
            return this.then(
                SimpleGraphicsLayerModifier(
                    actualScaleX, actualScaleY, actualAlpha, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, cameraDistance, transformOrigin,
                    actualShape, actualClip, ambientShadowColor, spotShadowColor
                )
            )
        }

        /**
         * The cast is unchecked, so a function of a different shape fails only when it is invoked.
         * The Int argument is always 1.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun invokeComposable(composer: Composer, composable: Function2<*, *, *>) {
            (composable as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        @JvmStatic
        fun Offset.isSpecified(): Boolean {
            // Offset is compared by its packed value, so this is true for every offset except the
            // exact Unspecified constant.
            return this != Offset.Unspecified
        }

        @JvmStatic
        fun <T> mutableStateOf(
            value: T,
            policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
        ): MutableState<T> {
            // The state can be written to a Parcel, and the policy decides whether a write counts
            // as a change, so under structural equality writing an equal value notifies no
            // readers.
            return ParcelableSnapshotMutableState(value, policy)
        }

        /**
         * Registers the observers for the duration of [block] and restores the previous ones afterwards.
         */
        @JvmStatic
        fun observeDerivedStateRecalculations(
            start: (DerivedState<*>) -> Unit,
            done: (DerivedState<*>) -> Unit,
            block: () -> Unit
        ) {
            // The previous observer list is captured before the change, so the finally block
            // restores it even when the block throws. Nested calls stack up, and each level puts
            // back its caller's list on exit.
            val previous = derivedStateObservers.get()
            try {
                val current = derivedStateObservers.get()
                // Adding to a persistent list returns a new list and leaves the captured previous
                // list untouched, which is what makes the restore correct.
                derivedStateObservers.set((current ?: persistentListOf()).add(Pair(start, done)))
                block()
            } finally {
                derivedStateObservers.set(previous)
            }
        }

        /**
         * Copies the hint of the closest parent that provides one into [info].
         */
        @JvmStatic
        fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo, view: View): InputConnection? {
            // The parent chain is searched only when there is a connection and no hint is set yet.
            // The walk stops at the first WithHint ancestor or at the first parent that is not a
            // View. Every path returns the same connection, and only info is changed.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return connection
                    }
                    parent = parent.parent
                }
                return connection
            }
            return connection
        }

        /**
         * Remembers a value that is saved to and restored from the saveable state registry;
         * bit 2 of [defaults] selects the default saver.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<Any?, out Any>?,
            init: () -> Any?,
            composer: Composer,
            defaults: Int
        ): Any? {
            composer.startReplaceableGroup(441892779)
            var actualSaver = saver
            // Bit 2 replaces any passed saver with autoSaver(), which stores the value as it is.
            if ((defaults and 2) != 0) {
                actualSaver = autoSaver()
            }
            var restored: Any? = null
            composer.startReplaceableGroup(1059366469)
            // The position-based compound key, written in base 36, lets the same call site find
            // its entry after recreation. For example, a hash of 35 becomes "z" and 36 becomes
            // "10".
            val finalKey = composer.compoundKeyHash.toString(36)
            composer.endReplaceableGroup()
            val typedSaver = actualSaver as Saver<Any?, Any>
            val registry = composer.consume(LocalSaveableStateRegistry)
            // The value is recomputed when any input differs from the previous composition, as
            // well as on first use.
            val keys = inputs.copyOf()
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            for (key in keys) {
                invalid = invalid or composer.changed(key)
            }
            var value = composer.rememberedValue()
            if (invalid || value === Composer.Empty) {
                if (registry != null) {
                    // consumeRestored removes the entry it returns, so a restored value is used at
                    // most once, and later recomputations fall back to init.
                    val restoredValue = registry.consumeRestored(finalKey)
                    if (restoredValue != null) {
                        restored = typedSaver.restore(restoredValue)
                    }
                }
                // The initializer runs when nothing was restored, including when the saver's
                // restore returns null.
                value = if (restored == null) init() else restored
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            if (registry != null) {
                // Both states are updated on every composition, so anything that reads them later
                // sees the current saver and value without being registered again.
                val saverState = rememberUpdatedState(typedSaver, composer)
                val valueState = rememberUpdatedState(value, composer)
                a0.c1_2.g(registry, finalKey, p0.d_2(registry, finalKey, saverState, valueState), composer)
            }
            composer.endReplaceableGroup()
            return value
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberUpdatedState(newValue: Any?, composer: Composer): State<Any?> {
            composer.startReplaceableGroup(-1058319986)
            composer.startReplaceableGroup(-492369756)
            // The state object is created only once per slot, but its value is overwritten on
            // every call, so readers always see the newest argument.
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = mutableStateOf(newValue)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val state = value as MutableState<Any?>
            state.value = newValue
            composer.endReplaceableGroup()
            return state
        }

        /**
         * Spring spec with damping ratio 1, which has no parameter here; bit 2 of [defaults]
         * selects stiffness 1500, bit 4 no threshold.
         */
        @JvmStatic
        fun <T> spring(stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> {
            // A damping ratio of 1 settles without overshoot. Bit 2 of defaults replaces the
            // stiffness and bit 4 clears the threshold, so defaults = 6 gives stiffness 1500 and a
            // null threshold.
            val dampingRatio = 1.0f
            val actualStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
            val actualThreshold = if ((defaults and 4) != 0) null else visibilityThreshold
            return SpringSpec(dampingRatio, actualStiffness, actualThreshold)
        }

        @JvmStatic
        fun <T> tween(
            durationMillis: Int = 300,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing
        ): TweenSpec<T> {
            // Durations and delays are in milliseconds, and when called with no arguments the
            // tween lasts 300 ms with no delay and FastOutSlowInEasing.
            return TweenSpec(durationMillis, delayMillis, easing)
        }

        /**
         * Throws the null-check error for the given parameter or return value index.
         */
        @JvmStatic
        fun reportNull(index: Int) {
            // Indices 7 and 10 describe null return values, whose message takes two arguments
            // (class, then method) and ends in IllegalStateException. Every other index describes
            // a parameter, with three arguments (name, class, method) and an
            // IllegalArgumentException.
            val format = if (index != 7 && index != 10) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
            // For example, index 11 gives parameter 'type1' of the type-checking class's
            // equalTypes method, while an index not listed here, such as 17, falls to "subtype"
            // and isSubtypeOf.
            args[0] = when (index) {
                1, 3, 18, 20 -> "supertype"
                4 -> "typeCheckingProcedureCallbacks"
                5, 8, 23 -> "parameter"
                6, 9 -> "argument"
                7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> "type1"
                12 -> "type2"
                13 -> "typeParameter"
                14 -> "typeArgument"
                15 -> "typeParameterVariance"
                16 -> "typeArgumentVariance"
                21 -> "subtypeArgumentProjection"
                22 -> "supertypeArgumentProjection"
                else -> "subtype"
            }
            args[1] = when (index) {
                7 -> "getOutType"
                10 -> "getInType"
                else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
            }
            when (index) {
                5, 6 -> args[2] = "getOutType"
                7, 10 -> {
                }
                8, 9 -> args[2] = "getInType"
                11, 12 -> args[2] = "equalTypes"
                13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                17, 18 -> args[2] = "isSubtypeOf"
                19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> args[2] = "capture"
                else -> args[2] = "findCorrespondingSupertype"
            }
            val message = String.format(format, *args)
            // This function never returns normally and always throws one of the two exception
            // types.
            throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun borderStroke(width: Dp, color: Color): BorderStroke {
            // Wraps the colour in a solid brush, so the border is drawn in one flat colour.
            return BorderStroke(width, SolidColor(color))
        }

        @JvmStatic
        fun <T> infiniteRepeatable(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode
        ): InfiniteRepeatableSpec<T> {
            // Repeats the duration-based animation with no end, either restarting or reversing on
            // each cycle as repeatMode says.
            return InfiniteRepeatableSpec(animation, repeatMode)
        }

        /**
         * True when both coordinates are neither infinite nor NaN.
         */
        @JvmStatic
        fun Offset.isFinite(): Boolean {
            // x is checked first, and a NaN or infinite value in either coordinate gives false, so
            // (1f, NaN) is not finite.
            val x = this.x
            if (!x.isInfinite() && !x.isNaN()) {
                val y = this.y
                if (!y.isInfinite() && !y.isNaN()) {
                    return true
                }
            }
            return false
        }
    }
}
