/*
 * Lists three form field kinds, which Moshi maps to and from the lowercase JSON names given in
 * each @Json annotation.
 */
package geo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FieldKind {
    @Json(name = "dropdown")
    DROPDOWN,

    @Json(name = "label")
    LABEL,

    @Json(name = "input")
    INPUT
}
