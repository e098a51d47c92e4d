/*
 * Describes a payment card type and maps it to a bundled brand drawable. It is both Serializable
 * and Android Parcelable: the parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and the CREATOR companion rebuilds instances from that stream.
 */
package com.belsarix.drops.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import com.belsarix.drops.R
import java.io.Serializable

@Keep
data class CardType constructor(
    val type: String?,
    val cardType: String?,
    val checksumVerificationEnabled: String?,
    val cardImage: String?,
    val name: String?,
    val securityCodeLength: Int,
    val numberLengths: List<String>?,
    val numberPrefixes: List<String>?,
) : Serializable, Parcelable {
    /**
     * Matches cardType exactly and case-sensitively; any other value, including null, yields null,
     * so callers must handle a missing image.
     */
    fun getCardTypeImage(context: Context): Drawable? =
        when (cardType) {
            "Visa" -> AppCompatResources.getDrawable(context, R.drawable.visa)
            "Master" -> AppCompatResources.getDrawable(context, R.drawable.mastercard)
            "Amex" -> AppCompatResources.getDrawable(context, R.drawable.american_express)
            else -> null
        }

    /**
     * The read order must match writeToParcel; because five of the fields are strings, swapping
     * two reads would silently put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(cardType)
        parcel.writeString(checksumVerificationEnabled)
        parcel.writeString(cardImage)
        parcel.writeString(name)
        parcel.writeInt(securityCodeLength)
        // A null list is written as a -1 length marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(numberLengths)
        parcel.writeStringList(numberPrefixes)
    }

    companion object CREATOR : Parcelable.Creator<CardType> {
        override fun createFromParcel(parcel: Parcel): CardType {
            return CardType(parcel)
        }

        override fun newArray(size: Int): Array<CardType?> {
            return arrayOfNulls(size)
        }
    }
}
