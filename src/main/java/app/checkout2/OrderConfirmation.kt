/*
 * Holds the details of one placed order and makes them Parcelable so they can be passed in a
 * Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order. Nullable numbers carry a 0/1 presence flag before their value. Nullable strings
 * rely on Parcel's own null handling.
 */
package app.checkout2

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmation(
    val orderNumber: String,
    val communityLeaderOrderNumber: String,
    val clientName: String,
    val leaderName: String,
    val deliveryDate: String,
    val clientPayment: String,
    val clientPaymentNumber: Number,
    val formattedEarnings: String?,
    val earnings: Double?,
    val deliveryDateTimeStamp: Long?,
    val deliveryDateTimeZone: String?
) : Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(op: Parcel, flags: Int) = with(op) {
        writeString(orderNumber)
        writeString(communityLeaderOrderNumber)
        writeString(clientName)
        writeString(leaderName)
        writeString(deliveryDate)
        writeString(clientPayment)
        // The Number is written as Serializable so that its concrete subtype survives the round
        // trip, and the reader casts it back to Number.
        writeSerializable(clientPaymentNumber)
        writeString(formattedEarnings)

        // Nullable numbers are preceded by a 0/1 flag telling whether a value follows
        if (earnings == null) {
            writeInt(0)
        } else {
            // For example, earnings = 12.5 writes 1 and then 12.5, while null writes only 0, so
            // the reader reads a double only after seeing 1.
            writeInt(1)
            writeDouble(earnings)
        }

        if (deliveryDateTimeStamp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(deliveryDateTimeStamp)
        }

        writeString(deliveryDateTimeZone)
        // return@with makes the lambda yield Unit, which matches writeToParcel's return type.
        return@with
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderConfirmation> {
            override fun createFromParcel(op: Parcel) = with(op) {
                // The six required strings are read with !!, so a null in any of them throws here.
                OrderConfirmation(
                    orderNumber = readString()!!,
                    communityLeaderOrderNumber = readString()!!,
                    clientName = readString()!!,
                    leaderName = readString()!!,
                    deliveryDate = readString()!!,
                    clientPayment = readString()!!,
                    clientPaymentNumber = readSerializable() as Number,
                    formattedEarnings = readString(),
                    earnings = if (readInt() == 0) null else readDouble(),
                    deliveryDateTimeStamp = if (readInt() == 0) null else readLong(),
                    deliveryDateTimeZone = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OrderConfirmation?>(size)
        }
    }
}
