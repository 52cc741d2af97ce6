/*
 * Reads and writes one search product as a JSON object, mapping snake_case keys such as
 * short_description onto SearchProductResponse properties. fromJson matches each key against
 * options, keeps the value in a nullable local, and builds the response only after the object
 * ends. Every field except is_active is required: an explicit null fails at its key, and an absent
 * key fails after endObject. toJson writes all twelve keys under the same names, so fromJson can
 * read its output back.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchProductResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchProductResponse>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "identifier", "name",
      "image", "images", "short_description", "content_description", "price_unit_of_measurement",
      "metadata", "price", "category_uuid", "is_active")

  /**
   * One adapter serves all eight string fields; the last argument only labels the lookup in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val imageAdapter: JsonAdapter<ImageResponse> = moshi.adapter(ImageResponse::class.java,
      emptySet(), "images")

  private val metadataAdapter: JsonAdapter<SearchProductMetadataResponse> =
      moshi.adapter(SearchProductMetadataResponse::class.java, emptySet(), "metadata")

  private val priceAdapter: JsonAdapter<SearchProductPriceResponse> =
      moshi.adapter(SearchProductPriceResponse::class.java, emptySet(), "price")

  /**
   * The boxed Boolean type lets is_active hold null, matching the nullable isActive local below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): SearchProductResponse {
    // Each local stays null until its key is seen, and a key that appears twice keeps its last
    // value.
    var uuid: String? = null
    var identifier: String? = null
    var name: String? = null
    var image: String? = null
    var images: ImageResponse? = null
    var shortDescription: String? = null
    var contentDescription: String? = null
    var priceWithUnitOfMeasurement: String? = null
    var metadata: SearchProductMetadataResponse? = null
    var price: SearchProductPriceResponse? = null
    var categoryUUID: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"uuid":"u1","extra":1}, "uuid" selects 0 and stores "u1", while "extra"
      // gives -1 and is skipped.
      when (reader.selectName(options)) {
        // A JSON null throws here at once, naming both the Kotlin property and the JSON key.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> identifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("identifier", "identifier", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> images = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        5 -> shortDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortDescription", "short_description", reader)
        6 -> contentDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "content_description", reader)
        7 -> priceWithUnitOfMeasurement = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceWithUnitOfMeasurement",
            "price_unit_of_measurement", reader)
        8 -> metadata = metadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "metadata", reader)
        9 -> price = priceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        10 -> categoryUUID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryUUID", "category_uuid", reader)
        // is_active is the only key read without a null check, so a null value and a missing key
        // both leave isActive null.
        11 -> isActive = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here; for example, an object without "price" throws
    // instead of producing a partial response.
    return SearchProductResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        shortDescription = shortDescription ?: throw Util.missingProperty("shortDescription",
            "short_description", reader),
        contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
            "content_description", reader),
        priceWithUnitOfMeasurement = priceWithUnitOfMeasurement ?:
            throw Util.missingProperty("priceWithUnitOfMeasurement", "price_unit_of_measurement",
            reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        categoryUUID = categoryUUID ?: throw Util.missingProperty("categoryUUID", "category_uuid",
            reader),
        isActive = isActive
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchProductResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("images")
    imageAdapter.toJson(writer, value.images)
    writer.name("short_description")
    stringAdapter.toJson(writer, value.shortDescription)
    writer.name("content_description")
    stringAdapter.toJson(writer, value.contentDescription)
    writer.name("price_unit_of_measurement")
    stringAdapter.toJson(writer, value.priceWithUnitOfMeasurement)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("category_uuid")
    stringAdapter.toJson(writer, value.categoryUUID)
    // isActive is the only property written here that may be null.
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type for debugging, and 44 is only the initial buffer size.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchProductResponse").append(')') }
}
