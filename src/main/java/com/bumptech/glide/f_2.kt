/*
 * Holds a companion full of static helpers for several separate jobs: requested-count arithmetic
 * on an AtomicLong, Kotlin type substitution, bitmap decoding, rotation and saving, goal-progress
 * and profile mapping, script-array filter and reduce, channel selection and assorted argument
 * checks. Most helpers are standalone and take all their state as parameters. The companion also
 * holds a few values created once at class load. The helpers that depend on each other are these:
 * the substitution functions route through withArgumentsAndAnnotations, applyExifRotation hands
 * off to rotateBitmap, checkCloseCode relies on closeCode, and the one-letter functions near the
 * end forward to the named helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import alignment.AlignmentPadding
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Binder
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping as IntrinsicCompanions
import cache.SharedCache
import app.catalog.dto.ProductCategory
import app.model.checkout.CheckoutInfo
import app.model.checkout.OrderTotals
import com.jalridor.android.R
import com.jalridor.catalog.domain.data.CategoryResponse
import com.jalridor.checkout.domain.data.CheckoutResponse
import com.jalridor.components.utils.FragmentViewBindingDelegate
import com.jalridor.components.views.LoadingView
import com.jalridor.profile.entities.data.ProfileResponse
import app.contract.Logger
import core.UseCase
import app.campaign.model.DateObject
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as DescriptorVisibilityKind
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as VisibilityKind
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorLookups
import encoding.HexDigits
import app.livedata.SingleEvent
import exif.ExifData
import incentivedata.IncentiveData
import app.orders.BonusUi
import app.orders.GoalType
import app.orders.IncentiveUi
import interpreter.ScriptScope
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.DisposeOnCancel
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.internal.DispatchedContinuation
import replay.ReplayInterceptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import mapping.IntMapper
import measurement.ArgumentChecks
import measurement.ArrayValue
import measurement.BinderCall
import measurement.FlagValues
import measurement.FunctionValue
import measurement.InvalidValue
import measurement.NumberValue
import measurement.ScriptValue
import measurementconfig.FlagSupplier
import measurementconfig.PackageNames
import okio.Buffer
import okio.ByteString
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import app.profile.Address
import app.profile.BuyerType
import app.profile.Geolocation
import app.profile.PersonalInfo
import app.profile.Profile
import reactive.ReactivePlugins
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorChecks
import resources.AppResources
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as Scope
import concurrent.LazyValue
import styling.CueStyle
import kotlin.reflect.jvm.internal.impl.utils.SmartList as CompactList
import validation.StateChecks

/**
 * As a FlagSupplier it reports the current FlagValues value as an Int boxed into Any, and as an
 * IntMapper it returns every input unchanged; the second constructor ignores both its arguments.
 */
class f_2 : FlagSupplier, IntMapper {

   constructor()

   constructor(endState: AnimationState<*, *>, endReason: AnimationEndReason)

   override fun get(): Any {
      return FlagValues.instance.current().value().toInt()
   }

   override fun map(value: Int): Int {
      return value
   }

   companion object {
      @JvmField
      val sharedCache = SharedCache()

      /**
       * The two f_2 instances here are separate objects built with the no-argument constructor, so
       * they behave the same.
       */
      @JvmField
      val instance = f_2()

      /**
       * A cursor created here is not attached to any Buffer until a Buffer read or write call
       * binds it.
       */
      @JvmField
      val emptyCursor = Buffer.UnsafeCursor()

      @JvmField
      val fallbackInstance = f_2()

      /**
       * Drops nulls and the shared Scope.Empty.INSTANCE (compared by identity) but keeps input
       * order; an input with only empty scopes yields an empty list rather than null.
       */
      @JvmStatic
      fun listOfNonEmptyScopes(scopes: Iterable<Scope?>): CompactList<Scope?> {
         val result = CompactList<Scope?>()
         for (scope in scopes) {
            if (scope != null && scope !== Scope.Empty.INSTANCE) {
               result.add(scope)
            }
         }
         return result
      }

      @JvmStatic
      fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> {
         return Collections.singletonMap(pair.first, pair.second)
      }

      @JvmStatic
      fun toAlignmentLineValue(alignmentLine: AlignmentLine, before: Float = Float.NaN, after: Float = Float.NaN): Modifier {
         return AlignmentPadding(alignmentLine, before, after)
      }

      /**
       * Lock-free subtraction for backpressure counts: Long.MAX_VALUE means unbounded, so it is
       * never lowered. If more was produced than requested, the error goes to
       * ReactivePlugins.onError and the count is clamped to zero instead of going negative.
       * Example: current 5, n 7 gives update -2, which is reported and stored as 0. The loop
       * retries whenever another thread changed the value between get and compareAndSet, and the
       * new value is returned.
       */
      @JvmStatic
      fun decrementRequested(requested: AtomicLong, n: Long): Long {
         while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
               return Long.MAX_VALUE
            }
            var update = current - n
            if (update < 0L) {
               ReactivePlugins.onError(IllegalStateException("More produced than requested: $update"))
               update = 0L
            }
            if (requested.compareAndSet(current, update)) {
               return update
            }
         }
      }

      @JvmStatic
      fun withArgumentsAndAnnotations(type: SimpleType, newArguments: List<TypeProjection>, newAnnotations: Annotations): SimpleType {
         if (newArguments.isEmpty() && newAnnotations === type.annotations) {
            return type
         }
         if (newArguments.isEmpty()) {
            return type.replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, newAnnotations))
         }
         return KotlinTypeFactory.simpleType(TypeAttributesKt.replaceAnnotations(type.attributes, newAnnotations), type.constructor, newArguments, type.isMarkedNullable, null)
      }

      @JvmStatic
      fun substituteFlexible(
         type: KotlinType,
         newArguments: List<TypeProjection> = type.arguments,
         newAnnotations: Annotations = type.annotations
      ): KotlinType {
         val newArgumentsForUpperBound = newArguments
         // Replacement happens only when the arguments are a different, non-empty list or the
         // annotations object differs; calling with the defaults returns the same type. For a
         // flexible type, both the lower and upper bound get the same arguments and annotations,
         // and the rebuilt bounds are joined again by flexibleType.
         if ((newArguments.isNotEmpty() && newArguments !== type.arguments) || newAnnotations !== type.annotations) {
            return when (val unwrapped = type.unwrap()) {
               is FlexibleType -> KotlinTypeFactory.flexibleType(
                  withArgumentsAndAnnotations(unwrapped.lowerBound, newArguments, newAnnotations),
                  withArgumentsAndAnnotations(unwrapped.upperBound, newArgumentsForUpperBound, newAnnotations)
               )
               else -> withArgumentsAndAnnotations(unwrapped as SimpleType, newArguments, newAnnotations)
            }
         }
         return type
      }

      @JvmStatic
      fun substituteSimple(
         type: SimpleType,
         newArguments: List<TypeProjection> = type.arguments,
         newAnnotations: Annotations = type.annotations
      ): SimpleType {
         return withArgumentsAndAnnotations(type, newArguments, newAnnotations)
      }

      @JvmStatic
      fun decodeSampledBitmap(requiredSize: Int, resolver: ContentResolver, uri: Uri): Bitmap? {
         val options = BitmapFactory.Options()
         // First pass only reads the image bounds
         options.inJustDecodeBounds = true
         resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
         val outWidth = options.outWidth
         val outHeight = options.outHeight
         val sampleSize = Math.max(1, Math.min(outWidth / requiredSize, outHeight / requiredSize))
         options.inJustDecodeBounds = false
         options.inSampleSize = sampleSize
         options.inPurgeable = true
         return resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
      }

      @JvmStatic
      fun mergeByKeys(style: CueStyle?, keys: Array<String>?, styles: Map<String, CueStyle>): CueStyle? {
         if (style == null) {
            if (keys == null) {
               return null
            }
            if (keys.size == 1) {
               return styles[keys[0]]
            }
            if (keys.size > 1) {
               val merged = CueStyle()
               for (key in keys) {
                  merged.inherit(styles[key])
               }
               return merged
            }
         } else {
            if (keys != null && keys.size == 1) {
               style.inherit(styles[keys[0]])
               return style
            }
            if (keys != null && keys.size > 1) {
               for (key in keys) {
                  style.inherit(styles[key])
               }
            }
         }
         return style
      }

      @JvmStatic
      fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
         val matrix = Matrix()
         matrix.postRotate(degrees.toFloat())
         val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
         bitmap.recycle()
         return rotatedBitmap
      }

      @JvmStatic
      fun saveBusinessCardImage(
         context: Context,
         bitmap: Bitmap,
         fileName: String,
         format: Bitmap.CompressFormat,
         logger: Logger
      ): File {
         // Files go into a business-card folder under the app cache directory, and a file with the
         // same name is overwritten. The stream is wrapped for Sentry file instrumentation and
         // closed in finally, even when compress fails. Quality 90 applies only to lossy formats.
         // An IOException is logged and not rethrown, so the returned File may be missing or
         // partly written.
         val directory = File(context.cacheDir, "business-card")
         lateinit var file: File
         try {
            directory.mkdirs()
            file = File(directory, fileName)
            val stream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            try {
               bitmap.compress(format, 90, stream)
               stream.flush()
            } finally {
               stream.close()
            }
         } catch (e: IOException) {
            logger.logError("IOException while trying to write file for sharing", e)
         }
         return file
      }

      @JvmStatic
      fun resolveClassDescriptor(visibility: VisibilityKind): DescriptorVisibilityKind {
         return JavaDescriptorVisibilities.toDescriptorVisibility(visibility)
      }

      @JvmStatic
      fun byteToHex(b: Byte): String {
         val chars = CharArray(2)
         val digits = HexDigits.DIGITS
         chars[0] = digits[b.toInt() shr 4 and 0xf]
         chars[1] = digits[b.toInt() and 0xf]
         return String(chars)
      }

      @JvmStatic
      fun toGoalProgressUi(
         incentive: IncentiveData,
         formatCurrencyUseCase: UseCase<Double, String>,
         appResources: AppResources
      ): IncentiveUi {
         // Goal type lookup matches incentive.type against each GoalType key, taking the first
         // match. An unknown type leaves goalValue and goalLabel as empty strings. Currency goals
         // are formatted as money, and client-count goals truncate the value to an Int inside a
         // formatted string resource.
         val maxBonus = formatCurrencyUseCase.execute(incentive.maxBonus)
         val name = incentive.type
         val goalType = GoalType.goalTypes.firstOrNull { it.key == name }
         val goalValue = goalType?.let {
            val value = incentive.goalValue
            when (it) {
               GoalType.Gmv -> formatCurrencyUseCase.execute(value)
               GoalType.CategoriesGmv -> formatCurrencyUseCase.execute(value)
               GoalType.FinalUsers -> appResources.getFormattedString(R.string.order_list_goals_clients_label, value.toInt().toString())
               GoalType.NewFinalUsers -> appResources.getFormattedString(R.string.order_list_goals_clients_label, value.toInt().toString())
            }
         } ?: ""
         val goalLabel = goalType?.let { appResources.getString(it.labelRes) } ?: ""
         // Exact double comparisons drive the states: any non-zero earned bonus counts as earned,
         // and the "final" label appears only when earned equals max exactly.
         val hasEarnedBonus = incentive.earnedBonus != 0.0
         val icon = if (hasEarnedBonus) {
            R.drawable.ic_money_bag_goal
         } else {
            R.drawable.ic_money_bag_goal_disabled
         }
         val maxBonusLabel = appResources.getFormattedString(R.string.order_list_goals_max_bonus, maxBonus)
         val earnedBonusLabel = if (incentive.maxBonus == incentive.earnedBonus) {
            appResources.getFormattedString(
               R.string.order_list_goals_earned_bonus_final,
               formatCurrencyUseCase.execute(incentive.earnedBonus)
            )
         } else {
            appResources.getFormattedString(
               R.string.order_list_goals_earned_bonus,
               formatCurrencyUseCase.execute(incentive.earnedBonus)
            )
         }
         val bonuses = ArrayList<BonusUi>()
         var bonusThreshold = incentive.bonusStep
         var goalThreshold = incentive.goalStep
         // Builds one step for each bonusStep up to maxBonus, and the bonusStep > 0 guard keeps
         // the loop from running forever. Example: maxBonus 300, bonusStep 100, earnedBonus 200
         // gives thresholds 100, 200 and 300. Step 100 is reached and labelled "+100". Step 200 is
         // reached, current, and labelled with the earned 200. Step 300 is not reached. The
         // current flag holds for every threshold at or above the earned amount, not only the
         // first.
         while (incentive.bonusStep > 0 && incentive.maxBonus >= bonusThreshold) {
            val reached = incentive.earnedBonus >= bonusThreshold
            val stepGoalLabel = goalType?.formatValue(formatCurrencyUseCase, goalThreshold) ?: ""
            val isCurrent = incentive.earnedBonus <= bonusThreshold
            // Steps are grouped in rows of five
            val startsGroup = bonuses.size >= 5 && bonuses.size % 5 == 0
            val endsGroup = bonuses.size + 1 >= 5 && (bonuses.size + 1) % 5 == 0
            val amountLabel = if (incentive.earnedBonus == bonusThreshold) {
               formatCurrencyUseCase.execute(incentive.earnedBonus)
            } else {
               "+${formatCurrencyUseCase.execute(incentive.bonusStep)}"
            }
            bonuses.add(
               BonusUi(
                  amountLabel,
                  isCurrent,
                  stepGoalLabel,
                  if (reached) R.drawable.ic_money_bag_goal else R.drawable.ic_money_bag_goal_disabled,
                  if (reached) R.color.orange_peel else R.color.blue_navy,
                  reached && bonuses.isNotEmpty() && !startsGroup,
                  reached && !isCurrent && !endsGroup
               )
            )
            bonusThreshold += incentive.bonusStep
            goalThreshold += incentive.goalStep
         }
         val bonusColor = if (hasEarnedBonus) R.color.orange_peel else R.color.blue_navy
         val earnedBonus = formatCurrencyUseCase.execute(incentive.earnedBonus)
         return IncentiveUi(
            incentive.id,
            incentive.title,
            incentive.description,
            icon,
            goalValue,
            goalLabel,
            hasEarnedBonus,
            maxBonusLabel,
            earnedBonusLabel,
            bonuses,
            bonusColor,
            earnedBonus,
            incentive.type
         )
      }

      /** XORs every readable byte of the cursor's buffer with the repeating key. */
      @JvmStatic
      fun xorCursor(cursor: Buffer.UnsafeCursor, key: ByteArray) {
         // The key index carries across segments, so the key stays aligned over the whole buffer,
         // not per segment. An empty key makes the modulo throw once a byte is met.
         val keyLength = key.size
         var keyIndex = 0
         do {
            val data = cursor.data
            var position = cursor.start
            val end = cursor.end
            if (data != null) {
               while (position < end) {
                  keyIndex %= keyLength
                  data[position] = (data[position].toInt() xor key[keyIndex].toInt()).toByte()
                  position++
                  keyIndex++
               }
            }
            // The next seek moves to the byte just past the current segment, or to 0 when the
            // cursor has no position yet. The loop ends when seek returns -1.
            check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
            val offset = cursor.offset
         } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
      }

      @JvmStatic
      fun checkCloseCode(code: Int) {
         // Turns the message from closeCode into an IllegalArgumentException. Example: 1005 fails
         // as reserved, 999 fails the range check, and 1000 or 3000 pass.
         val message = closeCode(code)
         require(message == null) { message!! }
      }

      /** Runs the call again without the caller's identity if it was denied. */
      @JvmStatic
      fun callClearingCallingIdentity(action: BinderCall): Any? {
         return try {
            action.call()
         } catch (e: SecurityException) {
            // Retries only once. The identity token is restored in finally, so it comes back even
            // when the retry throws, and a second SecurityException reaches the caller.
            val token = Binder.clearCallingIdentity()
            try {
               action.call()
            } finally {
               Binder.restoreCallingIdentity(token)
            }
         }
      }

      @JvmStatic
      fun filterArray(
         array: ArrayValue,
         scope: ScriptScope,
         callback: FunctionValue,
         stopValue: Boolean?,
         keepValue: Boolean?
      ): ArrayValue {
         // The callback receives the element, its index as a NumberValue and the array, and only
         // indices that hold a value are visited. The callback's own result, not the original
         // element, is stored at the same index, so gaps in the index sequence are kept. As soon
         // as a result's boolean equals stopValue, the values collected so far are returned. When
         // keepValue is set, results whose boolean differs from it are skipped.
         val result = ArrayValue()
         val indices = array.indexIterator()
         while (indices.hasNext()) {
            val index = indices.next()
            if (array.hasIndex(index)) {
               val value = callback.call(scope, listOf(array.get(index), NumberValue(index.toDouble()), array))
               if (value.asBoolean() == stopValue) {
                  return result
               }
               if (keepValue != null && value.asBoolean() != keepValue) {
                  continue
               }
               result.set(index, value)
            }
         }
         return result
      }

      @JvmStatic
      fun findMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
         // Treats the two arrays as parallel columns and compares only up to the shorter length.
         // The first matching position wins, and a null key matches a null entry. Example: key "b"
         // with keys ["a", "b", "b"] and values ["1", "2", "3"] returns "2".
         val count = Math.min(keys.size, values.size)
         for (i in 0 until count) {
            val candidate = keys[i]
            if (key == null && candidate == null || key != null && key == candidate) {
               return values[i]
            }
         }
         return null
      }

      @JvmStatic
      fun reduceArray(array: ArrayValue, scope: ScriptScope, args: List<ScriptValue>, forward: Boolean): ScriptValue? {
         ArgumentChecks.checkMinArgs("reduce", 1, args)
         ArgumentChecks.checkMaxArgs("reduce", 2, args)
         // The cast requires the caller to pass an ArrayList, and any other List type fails here
         // with ClassCastException.
         val argList = args as ArrayList<ScriptValue>
         val callback = scope.evaluate(argList[0])
         if (callback !is FunctionValue) {
            throw IllegalArgumentException("Callback should be a method")
         }
         var accumulator: ScriptValue?
         if (argList.size == 2) {
            accumulator = scope.evaluate(argList[1])
            if (accumulator is InvalidValue) {
               throw IllegalArgumentException("Failed to parse initial value")
            }
         } else {
            if (array.length() == 0) {
               throw IllegalStateException("Empty array with no initial value error")
            }
            accumulator = null
         }
         val length = array.length()
         // Index, last and step describe both directions. The loop test (last - index) * step >= 0
         // holds while the index has not passed last. Example, backward over three elements with
         // no initial value: the accumulator starts at element 2, then indices 1 and 0 are folded,
         // and at -1 the test gives -1 and stops. With one element and no initial value, the
         // callback is never called.
         var index = if (forward) 0 else length - 1
         val last = if (forward) length - 1 else 0
         val step = if (forward) 1 else -1
         // Without an initial value, the seed is read from the first or last position even if that
         // index is a gap; gaps later in the loop are skipped by hasIndex.
         if (accumulator == null) {
            accumulator = array.get(index)
            index += step
         }
         while ((last - index) * step >= 0) {
            if (array.hasIndex(index)) {
               accumulator = callback.call(scope, listOf(accumulator, array.get(index), NumberValue(index.toDouble()), array))
               if (accumulator is InvalidValue) {
                  throw IllegalStateException("Reduce operation failed")
               }
            }
            index += step
         }
         return accumulator
      }

      @JvmStatic
      fun <E> createChannel(
         capacity: Int = Channel.RENDEZVOUS,
         onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
      ): Channel<E> {
         // Picks the implementation from the capacity constant. A rendezvous that must drop needs
         // one buffer slot, so it becomes an ArrayChannel of 1. BUFFERED uses the default capacity
         // only when it suspends and 1 otherwise. Capacity 1 with DROP_OLDEST behaves like a
         // conflated channel, so it becomes one. CONFLATED accepts only SUSPEND, and other
         // explicit capacities go to ArrayChannel unchanged.
         return when (capacity) {
            Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
               RendezvousChannel(null)
            } else {
               ArrayChannel(1, onBufferOverflow, null)
            }
            Channel.CONFLATED -> {
               require(onBufferOverflow == BufferOverflow.SUSPEND) {
                  "CONFLATED capacity cannot be used with non-default onBufferOverflow"
               }
               ConflatedChannel(null)
            }
            Channel.UNLIMITED -> LinkedListChannel(null)
            Channel.BUFFERED -> ArrayChannel(
               if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
               onBufferOverflow,
               null
            )
            else -> if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
               ConflatedChannel(null)
            } else {
               ArrayChannel(capacity, onBufferOverflow, null)
            }
         }
      }

      @JvmStatic
      fun getGoogleAppId(context: Context?, packageName: String?): String? {
         Objects.requireNonNull(context, "null reference")
         // A null context has already failed on the requireNonNull above with "null reference", so
         // the !! cannot be reached with null. A null or empty packageName falls back to
         // PackageNames.resolve(context).
         val resources = context!!.resources
         val identifier = resources.getIdentifier(
            "google_app_id",
            "string",
            if (TextUtils.isEmpty(packageName)) PackageNames.resolve(context) else packageName
         )
         var appId: String? = null
         // getIdentifier returns 0 when no such string resource exists. A NotFoundException from
         // the lookup is also swallowed, so both cases return null.
         if (identifier != 0) {
            try {
               appId = resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
            }
         }
         return appId
      }

      @JvmStatic
      fun joinWithColon(first: String, second: String?): String {
         val length = first.length
         // The capacity is sized exactly. A null second part is written as the four letters of
         // "null", so joinWithColon("a", null) gives "a:null".
         val length1 = second.toString().length
         return StringBuilder(length + 1 + length1).append(first).append(":").append(second).toString()
      }

      @JvmStatic
      fun joinWithColon(first: String, second: String?, third: String?): String {
         val length = first.length
         val length1 = second.toString().length
         val length2 = third.toString().length
         val builder = StringBuilder(length + 2 + length1 + length2)
         builder.append(first).append(":").append(second).append(":")
         return builder.append(third).toString()
      }

      @JvmStatic
      suspend fun <T> emitAbort(collector: FlowCollector<T>, value: T) {
         // Always throws after the single emit, so this never returns normally. The exception
         // carries the collector, which lets the code that catches it tell this abort apart from
         // others.
         collector.emit(value)
         throw AbortFlowException(collector)
      }

      @JvmStatic
      fun toProfileModel(response: ProfileResponse): Profile {
         val addresses = response.addresses.map { address ->
            val geolocation = address.geolocation
            // Missing coordinates default to 0.0, a confirmed value other than 0 counts as
            // confirmed, and missing extra data becomes an empty map.
            Address(
               address.uuid,
               address.default,
               address.address,
               address.data ?: emptyMap(),
               Geolocation(
                  geolocation.latitude ?: 0.0,
                  geolocation.longitude ?: 0.0,
                  geolocation.confirmed != 0
               ),
               address.serviceZoneSlug
            )
         }
         val buyerType = response.buyerType?.let {
            // Normalises the name with the English locale so case mapping does not depend on the
            // device locale, and turns hyphens into underscores. For example "a-b" becomes "A_B".
            // A name with no matching BuyerType constant becomes null instead of throwing.
            val normalized = it.uppercase(Locale.ENGLISH)
            try {
               BuyerType.valueOf(normalized.replace("-", "_"))
            } catch (e: IllegalArgumentException) {
               null
            }
         }
         val personalInfo = response.personalInfo?.let {
            PersonalInfo(
               it.birthDate,
               it.city,
               it.addressDetails,
               it.gender,
               it.hasChildren,
               it.workingStatus,
               it.hasRenderedBusinessCard
            )
         }
         // Missing first or last names become empty strings, and the other fields are passed
         // through unchanged.
         return Profile(
            response.uuid,
            response.mobile,
            response.mobileCountryCode,
            response.firstName ?: "",
            response.lastName ?: "",
            addresses,
            response.email,
            buyerType,
            response.fiscalId,
            response.fiscalIdType,
            personalInfo,
            response.appliesForBonusOnSales,
            response.appliesForLeadOrderIncentives,
            response.audiences
         )
      }

      @JvmStatic
      @Suppress("EXPOSED_PARAMETER_TYPE")
      fun toCategoryModel(response: CategoryResponse): ProductCategory {
         val image = response.images
         // Only the first vendor is kept, and an empty vendor list becomes an empty string.
         return ProductCategory(
            response.uuid,
            response.name,
            response.image,
            image.low,
            image.medium,
            image.high,
            image.main,
            response.vendors.firstOrNull() ?: "",
            response.slug
         )
      }

      @JvmStatic
      fun toCheckoutModel(response: CheckoutResponse): CheckoutInfo {
         val deliveryDate = response.deliveryDate
         val prices = response.totals
         // Copies the order identifiers and names directly, and wraps the delivery date with its
         // timezone and the five price totals into their own model objects.
         return CheckoutInfo(
            response.orderIdentifier,
            response.communityManagerOrderIdentifier,
            response.clientName,
            response.communityLeadName,
            DateObject(deliveryDate.date, deliveryDate.timezone),
            OrderTotals(prices.clientPayment, prices.discount, prices.earnings, prices.leadPayment, prices.subtotal)
         )
      }

      /** Adds to the requested amount, capping at Long.MAX_VALUE; returns the previous value. */
      @JvmStatic
      fun addCapped(requested: AtomicLong, n: Long): Long {
         // Example of the overflow cap: current Long.MAX_VALUE - 1 plus n 5 wraps negative and is
         // stored as Long.MAX_VALUE. Once the value is unbounded it stays so and is returned
         // without a write.
         while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
               return Long.MAX_VALUE
            }
            var update = current + n
            if (update < 0L) {
               update = Long.MAX_VALUE
            }
            if (requested.compareAndSet(current, update)) {
               return current
            }
         }
      }

      @JvmStatic
      fun applyExifRotation(bitmap: Bitmap, resolver: ContentResolver, uri: Uri): Bitmap {
         // A null stream from the resolver fails on !!. The stream is closed right after the
         // orientation is read. For any other orientation, the same bitmap is returned and not
         // recycled; for the three rotations the input is recycled by rotateBitmap.
         val stream = resolver.openInputStream(uri)
         // EXIF orientation values 3, 6 and 8 mean rotations of 180, 90 and 270 degrees
         val orientation = stream!!.use { ExifData(it).orientation() }
         return when (orientation) {
            3 -> rotateBitmap(bitmap, 180)
            6 -> rotateBitmap(bitmap, 90)
            8 -> rotateBitmap(bitmap, 270)
            else -> bitmap
         }
      }

      @JvmStatic
      fun requireNonNullEntry(key: Any?, value: Any?) {
         // The key is checked first, so an entry with both key and value null reports the key.
         if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
         }
         if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
         }
      }

      /** Returns why a WebSocket close code is invalid, or null if it may be used. */
      @JvmStatic
      fun closeCode(code: Int): String? {
         // Only 1000 to 4999 is in range. Within it, 1004 to 1006 and 1015 to 2999 are refused, so
         // codes such as 1000, 1001 and 3000 to 4999 are accepted.
         return if (code >= 1000 && code < 5000) {
            if (code in 1004..1006 || code in 1015..2999) {
               "Code $code is reserved and may not be used."
            } else {
               null
            }
         } else {
            "Code must be in range [1000,5000): $code"
         }
      }

      @JvmStatic
      fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
         // A null closeable does nothing. Without an earlier failure, a close error propagates.
         // With one, the close error is attached to it as suppressed, so the first failure is
         // kept.
         when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
               closeable.close()
            } catch (closeException: Throwable) {
               cause.addSuppressed(closeException)
            }
         }
      }

      @JvmStatic
      fun <T> mergeCollections(first: Collection<T>?, second: Collection<T>): Collection<T>? {
         // An empty second collection returns first as is, even when it is null. A null first
         // returns second itself, without removing duplicates. If first is already a
         // LinkedHashSet, the caller's set is changed in place. Otherwise a new LinkedHashSet
         // keeps first's order and then adds new items from second.
         if (second.isEmpty()) {
            return first
         }
         if (first == null) {
            return second
         }
         if (first is LinkedHashSet<*>) {
            (first as LinkedHashSet<T>).addAll(second)
            return first
         }
         val merged = LinkedHashSet(first)
         merged.addAll(second)
         return merged
      }

      @JvmStatic
      internal fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
         // Only a dispatched continuation can hand back a reusable instance. Its state must reset
         // successfully to be reused; otherwise a fresh reusable-mode continuation is created.
         if (delegate !is DispatchedContinuation<T>) {
            return CancellableContinuationImpl(delegate, MODE_CANCELLABLE)
         }
         val reusable = delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
         return reusable ?: CancellableContinuationImpl(delegate, MODE_CANCELLABLE_REUSABLE)
      }

      @JvmStatic
      fun buildString(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
         // Writes a path that starts with '$'. Example: stack [1, 3] with pathIndices [2, ?] and
         // pathNames [?, "name"] gives "$[2].name". A null name leaves a bare '.', and other scope
         // codes add nothing.
         val builder = StringBuilder().append('$')
         for (i in 0 until stackSize) {
            // Array scopes (1, 2) add the index, object scopes (3 to 5) the member name
            when (stack[i]) {
               1, 2 -> {
                  builder.append('[')
                  builder.append(pathIndices[i])
                  builder.append(']')
               }
               3, 4, 5 -> {
                  builder.append('.')
                  if (pathNames[i] != null) {
                     builder.append(pathNames[i])
                  }
               }
            }
         }
         return builder.toString()
      }

      @JvmStatic
      fun setLoading(view: LoadingView, loading: Boolean) {
         if (loading) {
            view.loader.setVisible(true)
         } else {
            view.loader.setVisible(false)
         }
      }

      @JvmStatic
      fun isAllowedClass(classSymbol: ClassSymbol): Boolean {
         // True only for a companion object whose outer class id is one of the intrinsic companion
         // class ids. Regular classes, and companions of other classes, return false.
         if (DescriptorChecks.isCompanionObject(classSymbol)) {
            val classIds = IntrinsicCompanions.classIds
            val classId = DescriptorLookups.getClassId(classSymbol)
            if (classId?.outerClassId in classIds) {
               return true
            }
         }
         return false
      }

      @JvmStatic
      fun expandedCapacity(expectedSize: Int): Int {
         return when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < 1073741824 -> (expectedSize / 0.75F + 1.0F).toInt()
            else -> Int.MAX_VALUE
         }
      }

      /** -1234567890 stands for "the whole byte string". */
      @JvmStatic
      fun resolveDefaultParameter(byteString: ByteString, position: Int): Int {
         // Any other value, negative ones included, is returned unchanged for the caller to check.
         if (position == -1234567890) {
            return byteString.size
         }
         return position
      }

      @JvmStatic
      fun <T> postEvent(liveData: MutableLiveData<SingleEvent<T>>, value: T) {
         // Each call wraps the value in a new SingleEvent. Assigning value uses LiveData.setValue,
         // so it must run on the main thread.
         liveData.value = SingleEvent(value)
      }

      @JvmStatic
      fun <T> toOptional(value: T?): Option<T> {
         // The cast is unchecked. Null becomes NoneOption, and any other value becomes a Some.
         return (if (value == null) NoneOption else Some(value)) as Option<T>
      }

      @JvmStatic
      fun <K, V> singleEntryMap(map: Map<out K, V>): Map<K, V> {
         // Takes the first entry in the map's iteration order. An empty map throws
         // NoSuchElementException, and the result cannot be modified.
         val entry = map.entries.iterator().next()
         return Collections.singletonMap(entry.key, entry.value)
      }

      @JvmStatic
      fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
         return FragmentViewBindingDelegate(fragment, viewBindingFactory)
      }

      /** UTF-8 continuation bytes lie in 0x80..0xBF. */
      @JvmStatic
      fun isNotTrailingByte(b: Byte): Boolean {
         // Compares the signed byte: continuation bytes 0x80 to 0xBF are -128 to -65. Example:
         // 0xC3 is -61 and passes, and 0x7F is 127 and passes.
         return b > -65
      }

      @JvmStatic
      fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
         // Bounds are not checked first, so a range past either array throws
         // ArrayIndexOutOfBoundsException. A byteCount of 0 returns true.
         for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
               return false
            }
         }
         return true
      }

      @JvmStatic
      fun asSimpleType(type: KotlinType): SimpleType {
         // A flexible type unwraps to something other than a simple type and throws here.
         return type.unwrap() as? SimpleType
            ?: throw IllegalStateException("This is should be simple type: $type")
      }

      @JvmStatic
      fun nonNegativeInt(value: Int, name: String): Int {
         if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
         }
         return value
      }

      @JvmStatic
      fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
         // ORing offset and byteCount sets the sign bit if either is negative. Subtracting instead
         // of adding avoids overflow. Example: size 10, offset 4, byteCount 7 fails because 6 < 7.
         if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
         }
      }

      @JvmStatic
      fun checkParallelism(parallelism: Int) {
         require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
      }

      @JvmStatic
      fun checkRemove(canRemove: Boolean) {
         // Fails when remove is called twice without a next call between, or before any next call.
         StateChecks.checkState(canRemove, "no calls to next() since the last call to remove()")
      }

      @JvmStatic
      fun attachHandler(continuation: CancellableContinuation<*>, handle: DisposableHandle) {
         // Registers a handler that disposes the handle if the continuation is cancelled, so the
         // resource is freed without the caller doing so.
         val handler = DisposeOnCancel(handle)
         continuation.invokeOnCancellation(handler)
      }

      @JvmStatic
      fun <T : Any> invokeLambda(value: LazyValue<T>, p: KProperty<*>): T {
         // Works as a property delegate getter: each read calls the LazyValue, and the property
         // argument is not used.
         return value.invoke()
      }

      /** The interceptor every HTTP client of the app puts in its chain. */
      @JvmField
      val B = ReplayInterceptor()

      /** [postEvent] under the short name the callers use. */
      @JvmStatic
      fun <T> N(liveData: MutableLiveData<SingleEvent<T>>, value: T) {
         postEvent(liveData, value)
      }

      /** [setLoading] under the short name the callers use. */
      @JvmStatic
      fun y(view: LoadingView, loading: Boolean) {
         setLoading(view, loading)
      }

      /** [toOptional] under the short name the callers use. */
      @JvmStatic
      fun <T> Q(value: T?): Option<T> = toOptional(value)

      /** [viewBinding] under the short name the callers use. */
      @JvmStatic
      fun <T : ViewBinding> V(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
         viewBinding(fragment, viewBindingFactory)

      /** [toProfileModel] under the short name the callers use. */
      @JvmStatic
      fun f(response: ProfileResponse): Profile = toProfileModel(response)

      /** [toCategoryModel] under the short name the callers use. */
      @JvmStatic
      @Suppress("EXPOSED_PARAMETER_TYPE")
      fun g(response: CategoryResponse): ProductCategory = toCategoryModel(response)

      /** [toCheckoutModel] under the short name the callers use. */
      @JvmStatic
      fun h(response: CheckoutResponse): CheckoutInfo = toCheckoutModel(response)

      /** [decodeSampledBitmap] under the short name the callers use. */
      @JvmStatic
      fun I(requiredSize: Int, resolver: ContentResolver, uri: Uri): Bitmap? = decodeSampledBitmap(requiredSize, resolver, uri)

      /** [applyExifRotation] under the short name the callers use. */
      @JvmStatic
      fun j(bitmap: Bitmap, resolver: ContentResolver, uri: Uri): Bitmap = applyExifRotation(bitmap, resolver, uri)

      /** [saveBusinessCardImage] under the short name the callers use. */
      @JvmStatic
      fun M(context: Context, bitmap: Bitmap, fileName: String, format: Bitmap.CompressFormat, logger: Logger): File =
         saveBusinessCardImage(context, bitmap, fileName, format, logger)

      /** [toSingletonMap] under the short name the callers use. */
      @JvmStatic
      fun <K, V> C(pair: Pair<K, V>): Map<K, V> = toSingletonMap(pair)
   }
}
