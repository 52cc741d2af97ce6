/*
 * Converts IncentiveItemResponse to and from JSON by hand, reading keys in any order and writing
 * them in a fixed order. fromJson collects each known key into a nullable local, skips unknown
 * keys, then builds the object, throwing when a required value is null or absent; toJson writes
 * all ten keys. Per-type adapters are looked up once from the Moshi instance at construction and
 * reused for every call.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.json.Util

class IncentiveItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncentiveItemResponse>() {
  /**
   * Key order here fixes the indexes returned by selectName, so it must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type", "title",
      "shortDescription", "longDescription", "prize", "tasks", "startLocalDateTime",
      "endLocalDateTime", "isActive")

  /**
   * Same String type as stringAdapter; only the declared nullability differs, letting a JSON null
   * pass through for code alone.
   */
  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by the eight required string fields even though it is requested under the name type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IncentiveItemResponse").append(')')
  }

  /**
   * Example: an object with all required keys plus "extra":1 and no code yields code = null and
   * skips extra; if a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): IncentiveItemResponse {
    var code: String? = null
    var type: String? = null
    var title: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var prize: String? = null
    var tasks: String? = null
    var startLocalDateTime: String? = null
    var endLocalDateTime: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader)
        // A JSON null here throws at once, before the rest of the object is read.
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> shortDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shortDescription", "shortDescription", reader)
        4 -> longDescription = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("longDescription", "longDescription", reader)
        5 -> prize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prize", "prize",
            reader)
        6 -> tasks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks",
            reader)
        7 -> startLocalDateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startLocalDateTime", "startLocalDateTime", reader)
        8 -> endLocalDateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("endLocalDateTime", "endLocalDateTime", reader)
        9 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point were never present, since an explicit null would
    // already have thrown; code is the only property allowed to stay null.
    return IncentiveItemResponse(
        code = code,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortDescription = shortDescription ?: throw
            Util.missingProperty("shortDescription", "shortDescription", reader),
        longDescription = longDescription ?: throw
            Util.missingProperty("longDescription", "longDescription", reader),
        prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
        tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
        startLocalDateTime = startLocalDateTime ?: throw
            Util.missingProperty("startLocalDateTime", "startLocalDateTime", reader),
        endLocalDateTime = endLocalDateTime ?: throw
            Util.missingProperty("endLocalDateTime", "endLocalDateTime", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  /**
   * Every key, code included, is written on each call; with a null code the writer's
   * serializeNulls setting decides whether the code entry appears.
   */
  override fun toJson(writer: JsonWriter, value: IncentiveItemResponse?) {
    // Top-level nulls are refused; callers wanting null support must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("shortDescription")
    stringAdapter.toJson(writer, value.shortDescription)
    writer.name("longDescription")
    stringAdapter.toJson(writer, value.longDescription)
    writer.name("prize")
    stringAdapter.toJson(writer, value.prize)
    writer.name("tasks")
    stringAdapter.toJson(writer, value.tasks)
    writer.name("startLocalDateTime")
    stringAdapter.toJson(writer, value.startLocalDateTime)
    writer.name("endLocalDateTime")
    stringAdapter.toJson(writer, value.endLocalDateTime)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }
}
