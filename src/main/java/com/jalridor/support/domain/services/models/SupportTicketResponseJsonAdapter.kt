/*
 * Reads and writes SupportTicketResponse as a JSON object with keys title, message, icon and
 * uriHost, and skips any other key while reading. The three required strings must be present and
 * non-null, or parsing throws; uriHost may be null or absent. fromJson records in a bit mask
 * whether uriHost appeared. If it did, it calls the regular constructor; if not, it calls a
 * reflected constructor that takes the mask and supplies the default.
 */
package com.jalridor.support.domain.services.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import wj.b_2

class SupportTicketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupportTicketResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message",
      "icon", "uriHost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uriHost")

  @Volatile
  private var constructorRef: Constructor<SupportTicketResponse>? = null

  override fun fromJson(reader: JsonReader): SupportTicketResponse {
    // A set bit i means parameter i still needs its default, and only bit 3 (uriHost) is ever
    // cleared. Example: with uriHost read, -1 and (1 shl 3).inv() leaves -9.
    var mask0 = -1
    var title: String? = null
    var message: String? = null
    var icon: String? = null
    var uriHost: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw b_2.n("title",
            "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw
            b_2.n("message", "message", reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw b_2.n("icon",
            "icon", reader)
        3 -> {
          uriHost = nullableStringAdapter.fromJson(reader)
          // uriHost was present, so its default is not needed.
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when uriHost was read, so every parameter has a value and the plain constructor
    // applies; a mask still at -1 means uriHost was absent.
    if (mask0 == (1 shl 3).inv()) {
      return SupportTicketResponse(
          title = title ?: throw b_2.g("title", "title", reader),
          message = message ?: throw b_2.g("message", "message", reader),
          icon = icon ?: throw b_2.g("icon", "icon", reader),
          uriHost = uriHost
      )
    } else {
      // The synthetic defaults constructor fills in the parameters that were missing.
      val localConstructor: Constructor<SupportTicketResponse> = this.constructorRef
          ?: SupportTicketResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
      // Passes the strings after the same required checks, then the mask so the constructor fills
      // in uriHost, then null for the last parameter.
      return localConstructor.newInstance(
          title ?: throw b_2.g("title", "title", reader),
          message ?: throw b_2.g("message", "message", reader),
          icon ?: throw b_2.g("icon", "icon", reader),
          uriHost,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the four keys in declaration order, with uriHost handed to the adapter typed for
   * nullable strings.
   */
  override fun toJson(writer: JsonWriter, value: SupportTicketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("uriHost")
    nullableStringAdapter.toJson(writer, value.uriHost)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SupportTicketResponse").append(')') }
}
