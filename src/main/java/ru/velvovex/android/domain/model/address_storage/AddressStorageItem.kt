/*
 * Carries one storage address with its optional cell, shelf and equipment details, and makes it
 * Parcelable so it can travel through an Android Parcel. writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order. Each nullable Int is preceded by a 0/1
 * presence flag, and the shelf list also carries its size after the flag.
 */
package ru.velvovex.android.domain.model.address_storage

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AddressStorageItem(
  val address: String,
  val cellSizes: List<String>?,
  val storeSizes: List<String>?,
  val equipmentType: String?,
  val equipmentNum: Int?,
  val boxNum: Int?,
  val shelfNum: Int?,
  val oppositeEquipmentNum: Int?,
  val shelfNums: List<Int>?,
  val side: String?
) : Parcelable {
  /**
   * Reads the fields back in writeToParcel's order, and a flag of 0 means null; for shelfNums [3,
   * 5] the stream holds 1, 2, 3, 5.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.createStringArrayList(),
    parcel.createStringArrayList(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
      for (i in 0 until parcel.readInt()) add(parcel.readInt())
    },
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(address)
      // A null list is written with size -1, which createStringArrayList reads back as null.
      writeStringList(cellSizes)
      writeStringList(storeSizes)
      writeString(equipmentType)
      if (equipmentNum == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(equipmentNum)
      }
      if (boxNum == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(boxNum)
      }
      if (shelfNum == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(shelfNum)
      }
      if (oppositeEquipmentNum == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(oppositeEquipmentNum)
      }

      if (shelfNums == null) writeInt(0)
      else {
        writeInt(1)
        writeInt(shelfNums.size)
        shelfNums.forEach { writeInt(it) }
      }

      writeString(side)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AddressStorageItem> {
      override fun createFromParcel(parcel: Parcel) = AddressStorageItem(parcel)
      override fun newArray(size: Int): Array<AddressStorageItem?> = arrayOfNulls(size)
    }
  }
}
