/*
 * Moshi adapter methods for ImageResponse values marked @NullToEmptyString. Reading turns an empty
 * JSON string into null. Otherwise both directions go to an ImageResponseJsonAdapter, built new on
 * each call from the held Moshi.
 */
package com.jalridor.feed.domain.services.model.adapter

import com.jalridor.feed.domain.services.model.ImageResponse
import com.jalridor.feed.domain.services.model.ImageResponseJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class ImagesAdapter(
    private val moshi: Moshi
) {

    @FromJson
    @NullToEmptyString
    fun fromJson(images: JsonReader): ImageResponse? {
        // peek runs first, so an object token stays unread and ImageResponseJsonAdapter still sees
        // the whole object.
        return if (images.peek() == JsonReader.Token.STRING && images.nextString().isEmpty()) {
            null
        } else {
            ImageResponseJsonAdapter(this.moshi).fromJson(images)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @NullToEmptyString images: ImageResponse) {
        ImageResponseJsonAdapter(this.moshi).toJson(writer, images)
    }

}
