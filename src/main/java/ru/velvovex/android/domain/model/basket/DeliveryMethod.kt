/*
 * Describes one delivery option for a basket: its type, availability, optional count, price and
 * duration, and a title, all made Parcelable field by field. Each nullable field is preceded by a
 * 0/1 presence flag. The nested Type writes itself by enum constant name, so both sides must keep
 * the same field order.
 */
package ru.velvovex.android.domain.model.basket

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.velvovex.android.R

data class DeliveryMethod(
  val type: Type?,
  val availableForBasket: Boolean,
  val count: Int?,
  val deliveryPrice: Int?,
  val deliveryDuration: Int?,
  val title: String
) : Parcelable {

  /**
   * Mirrors writeToParcel; availableForBasket is stored as 1 or 0, and any nonzero value reads
   * back as true.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
    parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      if (type == null) writeInt(0)
      else {
        writeInt(1)
        type.writeToParcel(this, flags)
      }
      writeInt(if (availableForBasket) 1 else 0)
      if (count == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(count)
      }
      if (deliveryPrice == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(deliveryPrice)
      }
      if (deliveryDuration == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(deliveryDuration)
      }
      writeString(title)
    }
  }

  override fun describeContents(): Int = 0

  enum class Type(val value: String): Parcelable {
    /**
     * SerializedName maps the short JSON codes to these constants for Gson, and value holds the
     * same code.
     */
    @SerializedName("s")
    PICKUP_POINT("s"),
    @SerializedName("e")
    COURIER("e"),
    @SerializedName("u")
    POST_OFFICE("u"),
    @SerializedName("e1")
    TO_PARCEL_OFFICE("e1");

    /**
     * Uses the type argument rather than the receiver; PICKUP_POINT falls into the else branch and
     * gets the pickup label.
     */
    fun getStringName(context: Context, type: Type) = when (type) {
      COURIER -> context.getString(R.string.order_type_delivery)
      TO_PARCEL_OFFICE -> context.getString(R.string.order_type_parcel_office)
      POST_OFFICE -> context.getString(R.string.russian_post)
      else -> context.getString(R.string.order_type_pickup)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
          // Expects the constant name that writeToParcel stores, such as COURIER rather than e,
          // and valueOf throws for any other string.
          return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Type?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryMethod> {
      override fun createFromParcel(parcel: Parcel) = DeliveryMethod(parcel)
      override fun newArray(size: Int): Array<DeliveryMethod?> = arrayOfNulls(size)
    }
  }
}
