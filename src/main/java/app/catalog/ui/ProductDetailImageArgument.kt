/*
 * A Parcelable pair of image strings with a hand-written Creator. writeToParcel and
 * createFromParcel must use the same field order: image first, then highResolutionImage.
 */
package app.catalog.ui

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailImageArgument(
    val image: String,
    val highResolutionImage: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here sets the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(highResolutionImage)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailImageArgument> = ProductDetailImageArgumentCreator()
    }

    class ProductDetailImageArgumentCreator : Parcelable.Creator<ProductDetailImageArgument> {
        override fun createFromParcel(parcel: Parcel): ProductDetailImageArgument {
            // Reads follow the write order; the !! throws if a null string is read back.
            val image = parcel.readString()!!
            val highResolutionImage = parcel.readString()!!

            return ProductDetailImageArgument(
                image = image,
                highResolutionImage = highResolutionImage
            )
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<ProductDetailImageArgument?> = arrayOfNulls(
            size
        )
    }
}
