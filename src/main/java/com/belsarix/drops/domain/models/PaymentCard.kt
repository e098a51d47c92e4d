/*
 * Holds a stored payment card's details so it can pass between Android components as Serializable
 * or Parcelable. writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor reads them back in that same order through CREATOR. A field added, removed or
 * reordered in one must be matched in the other. getCardTypeImage picks a drawable from the card
 * type string.
 */
package com.belsarix.drops.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import com.belsarix.drops.R
import java.io.Serializable

class PaymentCard(var creditCardToken: String?,
                  var UUID: String?,
                  val cardType: String?,
                  val creditCardExpired: Boolean?,
                  val expirationMonth: Int?,
                  val expirationYear: Int?,
                  val holder: String?,
                  val maskedNumber: String?,
                  val numberLastDigits: String?,
                  var isMADACard:Boolean?,
                  val isPreferredCard: Boolean?,

                  val paymentInstrumentId: String? = null,
                  val paymentMethodId: String? = null,
                  val ckoCreditCardBin: String?= null) : Serializable , Parcelable{
    // Nullable values are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Matches cardType exactly and case-sensitively, so any other value, including null or "VISA",
     * falls through to the generic debit card drawable.
     */
    fun getCardTypeImage(context: Context):Drawable?{
        return when(cardType){
            "Amex" ->AppCompatResources.getDrawable(context,R.drawable.american_express)
            "Master" -> AppCompatResources.getDrawable(context,R.drawable.mastercard)
            "Visa" -> AppCompatResources.getDrawable(context,R.drawable.visa)
            else -> AppCompatResources.getDrawable(context,R.drawable.debit_card)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCardToken)
        parcel.writeString(UUID)
        parcel.writeString(cardType)
        // For example, a null creditCardExpired writes just 0, while false writes 1 then 0; the
        // reader consumes the second int only after seeing a nonzero flag.
        if (creditCardExpired == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(creditCardExpired) 1 else 0)
        }

        // A month of 7 becomes the pair 1, 7, and a null month becomes the single 0.
        if (expirationMonth == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(expirationMonth)
        }

        if (expirationYear == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(expirationYear)
        }
        parcel.writeString(holder)
        parcel.writeString(maskedNumber)
        parcel.writeString(numberLastDigits)
        if (isMADACard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // isMADACard is a var, so Kotlin cannot smart-cast it after the null check and needs
            // !! here.
            parcel.writeInt(if(isMADACard!!) 1 else 0)
        }
        if (isPreferredCard == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(isPreferredCard)1 else 0)
        }
        // The three defaulted fields go last, matching the last three readString calls in the
        // private constructor.
        parcel.writeString(paymentInstrumentId)
        parcel.writeString(paymentMethodId)
        parcel.writeString(ckoCreditCardBin)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through this companion named CREATOR, and
     * createFromParcel delegates to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
