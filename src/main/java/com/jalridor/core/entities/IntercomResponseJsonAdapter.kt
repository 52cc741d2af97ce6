/*
 * Converts IntercomResponse values to and from JSON with Moshi, and every field is optional.
 * fromJson reads each known key into a local and clears that key's bit in a mask, so the mask
 * records which fields were present. When all ten were present it calls the constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection, passing the
 * mask so that absent fields take their declared defaults. That reflected constructor is cached on
 * the adapter after the first lookup.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntercomResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntercomResponse>() {
  /**
   * The index of each name is also its bit position in mask0, so index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("registrationCarouselId",
      "finalUserRegistrationCarouselId", "heroInfoCarouselId", "weeklyEarningsCarouselId",
      "clOrderMinTotalCarouselId", "learnHowToWinCarouselId", "getClientCarouselId",
      "achieveCategoryGoalCarouselId", "achieveWeeklyGoalCarouselId", "payPendingHelpCarouselId")

  /**
   * The adapter type is nullable, so an explicit JSON null is stored as null and does not throw.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "registrationCarouselId")

  /**
   * The cache starts empty and is filled on the first partial object. If two threads both find it
   * empty, each looks up the same constructor, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<IntercomResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IntercomResponse)"

  override fun fromJson(reader: JsonReader): IntercomResponse {
    var registrationCarouselId: String? = null
    var finalUserRegistrationCarouselId: String? = null
    var heroInfoCarouselId: String? = null
    var weeklyEarningsCarouselId: String? = null
    var clOrderMinTotalCarouselId: String? = null
    var learnHowToWinCarouselId: String? = null
    var getClientCarouselId: String? = null
    var achieveCategoryGoalCarouselId: String? = null
    var achieveWeeklyGoalCarouselId: String? = null
    var payPendingHelpCarouselId: String? = null
    // Starting at -1 sets every bit, so each field is treated as absent until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          registrationCarouselId = stringAdapter.fromJson(reader)
          // For example, reading registrationCarouselId clears bit 0, and mask0 becomes
          // 0xfffffffe.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          finalUserRegistrationCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          heroInfoCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          weeklyEarningsCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          clOrderMinTotalCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          learnHowToWinCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          getClientCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          achieveCategoryGoalCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          achieveWeeklyGoalCarouselId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          payPendingHelpCarouselId = stringAdapter.fromJson(reader)
          // Index 9 clears bit 9 (512), which is the highest of the ten field bits.
          mask0 = mask0 and (512.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipped keys leave mask0 unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has the low ten bits clear, which holds only when every field was read. If only
    // the first and third keys appear, mask0 is 0xfffffffa and the reflective branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IntercomResponse(
          registrationCarouselId = registrationCarouselId,
          finalUserRegistrationCarouselId = finalUserRegistrationCarouselId,
          heroInfoCarouselId = heroInfoCarouselId,
          weeklyEarningsCarouselId = weeklyEarningsCarouselId,
          clOrderMinTotalCarouselId = clOrderMinTotalCarouselId,
          learnHowToWinCarouselId = learnHowToWinCarouselId,
          getClientCarouselId = getClientCarouselId,
          achieveCategoryGoalCarouselId = achieveCategoryGoalCarouselId,
          achieveWeeklyGoalCarouselId = achieveWeeklyGoalCarouselId,
          payPendingHelpCarouselId = payPendingHelpCarouselId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (labeled DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          IntercomResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The synthetic constructor uses the int mask to pick which parameters take their defaults,
      // and it takes null for the trailing DefaultConstructorMarker.
      return localConstructor.newInstance(
          registrationCarouselId,
          finalUserRegistrationCarouselId,
          heroInfoCarouselId,
          weeklyEarningsCarouselId,
          clOrderMinTotalCarouselId,
          learnHowToWinCarouselId,
          getClientCarouselId,
          achieveCategoryGoalCarouselId,
          achieveWeeklyGoalCarouselId,
          payPendingHelpCarouselId,
          mask0,
          null
      )
    }
  }

  /**
   * Null input is rejected. Null property values are still passed to the string adapter, which
   * writes them.
   */
  override fun toJson(writer: JsonWriter, value: IntercomResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written, so the output never depends on which keys were present when
    // the object was read.
    writer.beginObject()
    writer.name("registrationCarouselId")
    stringAdapter.toJson(writer, value.registrationCarouselId)
    writer.name("finalUserRegistrationCarouselId")
    stringAdapter.toJson(writer, value.finalUserRegistrationCarouselId)
    writer.name("heroInfoCarouselId")
    stringAdapter.toJson(writer, value.heroInfoCarouselId)
    writer.name("weeklyEarningsCarouselId")
    stringAdapter.toJson(writer, value.weeklyEarningsCarouselId)
    writer.name("clOrderMinTotalCarouselId")
    stringAdapter.toJson(writer, value.clOrderMinTotalCarouselId)
    writer.name("learnHowToWinCarouselId")
    stringAdapter.toJson(writer, value.learnHowToWinCarouselId)
    writer.name("getClientCarouselId")
    stringAdapter.toJson(writer, value.getClientCarouselId)
    writer.name("achieveCategoryGoalCarouselId")
    stringAdapter.toJson(writer, value.achieveCategoryGoalCarouselId)
    writer.name("achieveWeeklyGoalCarouselId")
    stringAdapter.toJson(writer, value.achieveWeeklyGoalCarouselId)
    writer.name("payPendingHelpCarouselId")
    stringAdapter.toJson(writer, value.payPendingHelpCarouselId)
    writer.endObject()
  }
}
