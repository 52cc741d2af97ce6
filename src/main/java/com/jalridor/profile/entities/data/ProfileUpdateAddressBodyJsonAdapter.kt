/*
 * Reads and writes ProfileUpdateAddressBody as JSON with a single key, addressUuid, and skips any
 * other key on input. fromJson records in bit 0 of mask0 whether the key appeared. toJson always
 * writes the key.
 */
package com.jalridor.profile.entities.data

import jp.JsonAdapter
import jp.JsonReader
import jp.JsonWriter
import jp.Moshi
import app.json.Util
import java.lang.reflect.Constructor

class ProfileUpdateAddressBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileUpdateAddressBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressUuid")

  private val addressUuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressUuid")

  @Volatile
  private var constructorRef: Constructor<ProfileUpdateAddressBody>? = null

  override fun fromJson(reader: JsonReader): ProfileUpdateAddressBody {
    var addressUuid: String? = null
    // Bit 0 staying set means addressUuid was absent, so the synthetic constructor applies the
    // null default; reading the key, even as JSON null, clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressUuid = addressUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the key was seen, so the value read goes straight to the constructor;
    // otherwise mask0 is still -1 and the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProfileUpdateAddressBody(
          addressUuid = addressUuid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileUpdateAddressBody> =
          this.constructorRef ?: ProfileUpdateAddressBody::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          addressUuid,
          mask0,
          null
      )
    }
  }

  /**
   * A null body throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProfileUpdateAddressBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressUuid")
    addressUuidAdapter.toJson(writer, value.addressUuid)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProfileUpdateAddressBody").append(')') }
}
