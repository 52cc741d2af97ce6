/*
 * Three results an OpacityMapper's transform can report for a canvas.
 */
package image.transform

enum class Opacity {
    UNCHANGED,

    TRANSLUCENT,

    OPAQUE
}
