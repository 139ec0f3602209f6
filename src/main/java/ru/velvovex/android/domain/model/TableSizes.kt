/*
 * Holds a named size chart of size/value rows, with optional image and description, and lets it
 * pass between Android components as a Parcel. The Parcel constructor must read fields in the same
 * order writeToParcel writes them: flag, name, row count, rows, image, description.
 * addTitlesToTable and sortingTableSizes each return a new copy and leave the receiver unchanged.
 */
package ru.velvovex.android.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.R

data class TableSizes(
    val active: Boolean,
    val name: String,
    val table: List<BasicTableRow>,
    val image: String?,
    val description: String?
) : Parcelable {

    /**
     * Returns a copy whose first row holds the localized size and centimetre labels. An empty
     * table is returned as is, so a chart never consists of a header alone. Each call adds one
     * more header row.
     */
    fun addTitlesToTable(appContext: Context): TableSizes {
        return if (table.isNotEmpty()) {
            this.copy(table = listOf(
                BasicTableRow(
                    appContext.getString(R.string.label_table_sizes_size),
                    appContext.getString(R.string.label_table_sizes_cm)
                )
            ) + table)
        } else {
            this
        }
    }

    /**
     * The name and each row's two strings are asserted non-null, so a parcel holding null there
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        mutableListOf<BasicTableRow>().apply {
            // Row count is written before the rows themselves
            repeat(parcel.readInt()) {
                add(BasicTableRow.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(table.size)
        table.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(image)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class BasicTableRow(val size: String, val value: String) :
        TableRow, Parcelable {

        override val values: List<String>
            get() = listOf(size, value)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(size)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BasicTableRow> {
            override fun createFromParcel(parcel: Parcel): BasicTableRow {
                // Reads size then value, matching the write order above.
                return BasicTableRow(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BasicTableRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MultiValueTableRow(val htmlValues: List<String>) :
        TableRow, Parcelable {

        override val values: List<String>
            get() = htmlValues

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(htmlValues)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultiValueTableRow> {
            override fun createFromParcel(parcel: Parcel): MultiValueTableRow {
                // The string list is written whole with writeStringList, so no separate count is
                // needed.
                return MultiValueTableRow(parcel.createStringArrayList() as List<String>)
            }

            override fun newArray(size: Int): Array<MultiValueTableRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface TableRow {
        val values: List<String>
    }

    companion object CREATOR : Parcelable.Creator<TableSizes> {
        override fun createFromParcel(parcel: Parcel): TableSizes {
            return TableSizes(parcel)
        }

        override fun newArray(size: Int): Array<TableSizes?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Sorts by the size text, not by number, so "10" comes before "9". A header row added by
 * addTitlesToTable is sorted along with the data rows.
 */
fun TableSizes.sortingTableSizes() = this.copy(
    table = table.sortedBy { it.size }
)
