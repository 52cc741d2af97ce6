/*
 * Reads and writes FormItemResponse, a recursive type whose children are rows of further
 * FormItemResponse values, handled by a nested list adapter from Moshi. fromJson keeps each
 * property it reads in a local and clears a bit in mask0 for every defaulted property that was
 * present, so it can tell which Kotlin defaults still apply. When all five defaulted properties
 * were read, it calls the primary constructor. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection and caches that constructor in constructorRef. type and key are
 * required on both paths.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import geo.FieldKind
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class FormItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FormItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "value",
      "placeholder", "options", "children", "parent")

  private val fieldKindAdapter: JsonAdapter<FieldKind> = moshi.adapter(FieldKind::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "options")

  private val nullableListOfListOfFormItemResponseAdapter: JsonAdapter<List<List<FormItemResponse>>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, FormItemResponse::class.java)), emptySet(),
      "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parent")

  @Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
      "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = "GeneratedJsonAdapter(FormItemResponse)"

  override fun fromJson(reader: JsonReader): FormItemResponse {
    var type: FieldKind? = null
    var key: String? = null
    var value: String? = null
    var placeholder: String? = null
    var options: List<String>? = null
    var children: List<List<FormItemResponse>>? = null
    var parent: String? = null
    // Starts with all bits set. Bits 2 through 6 map to value, placeholder, options, children and
    // parent, and a set bit means that property's default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          type = fieldKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          placeholder = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("placeholder", "placeholder", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          options = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // children and parent accept JSON null, and an explicit null still counts as present and
          // clears its bit.
          children = nullableListOfListOfFormItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          parent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == -125) {
      FormItemResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value as String,
        placeholder = placeholder as String,
        options = options as List<String>,
        children = children,
        parent = parent
      )
    } else {
      // Looked up on first use and then stored. Its signature is the seven properties plus an Int
      // mask and the marker parameter that Kotlin adds to default-argument constructors.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FormItemResponse> = this.constructorRef ?:
          FormItemResponse::class.java.getDeclaredConstructor(FieldKind::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals left null are replaced by the defaults whose mask bits are still set. In the -5
      // example, placeholder becomes empty, options becomes an empty list, and children and parent
      // become null.
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          value,
          placeholder,
          options,
          children,
          parent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormItemResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // Writes all seven names in declaration order, passing a null children or parent to its
    // nullable adapter.
    writer.beginObject()
    writer.name("type")
    fieldKindAdapter.toJson(writer, value_.type)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("options")
    listOfStringAdapter.toJson(writer, value_.options)
    writer.name("children")
    nullableListOfListOfFormItemResponseAdapter.toJson(writer, value_.children)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value_.parent)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor stored by one thread is visible to others. Concurrent first calls
   * may each look it up, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<FormItemResponse>? = null
}
