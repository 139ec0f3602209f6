/*
 * Models the selection state of one filter option as a sealed set of wrappers around a
 * BasicFilterOption: disabled, available or selected. A fourth form holds only an id and has no
 * basic option. The state changes themselves live in FilterOption's make methods, which these
 * classes inherit, and SelectedOption adds unselect to go back. Each subclass writes itself to a
 * Parcel and reads itself back through its own CREATOR in the same field order.
 */
package ru.velvovex.android.domain.model.catalog

import android.os.Parcel
import android.os.Parcelable

sealed class BehaviorFilterOption : FilterOption, Parcelable {
    open val option: BasicFilterOption? = null

    /**
     * AlternativeOption leaves option null, so for it basic is null and productCount and name fall
     * back to their defaults.
     */
    override val basic: BasicFilterOption? get() = option
    override val productCount: Int get() = option?.productCount ?: 0
    override val name: String get() = option?.name ?: ""

    /** Опция фильтра, недоступная для выбора */
    class DisabledOption(override val option: BasicFilterOption) : BehaviorFilterOption() {
        override val id: String = option.id

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable needs BasicFilterOption to be Parcelable. The CREATOR reads it back
            // with !!, so a null in the parcel throws NullPointerException.
            parcel.writeParcelable(option, flags)
        }

        companion object CREATOR : Parcelable.Creator<DisabledOption> {
            override fun createFromParcel(parcel: Parcel) = DisabledOption(
                parcel.readParcelable(DisabledOption::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<DisabledOption>(size)
        }
    }

    /** Опция фильтра, доступная для выбора */
    class AvailableOption(override val option: BasicFilterOption) : BehaviorFilterOption() {
        override val id: String = option.id

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(option, flags)
        }

        companion object CREATOR : Parcelable.Creator<AvailableOption> {
            override fun createFromParcel(parcel: Parcel) = AvailableOption(
                parcel.readParcelable(AvailableOption::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AvailableOption>(size)
        }
    }

    /** Выбранная опция фильтра; помнит, была ли она доступна до выбора */
    class SelectedOption(
        override val option: BasicFilterOption,
        private val isAvailable: Boolean,
    ) : BehaviorFilterOption() {
        override val id: String = option.id

        /**
         * Returns to the state the option had before makeSelected: an option selected from
         * AvailableOption becomes available again, and any other becomes disabled.
         */
        fun unselect(): BehaviorFilterOption {
            return if (isAvailable) makeAvailable() else makeDisabled()
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(option, flags)
            // Stored as 1 or 0 right after the option; createFromParcel reads in the same order
            // and treats any nonzero int as true.
            parcel.writeInt(if (isAvailable) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectedOption> {
            override fun createFromParcel(parcel: Parcel) = SelectedOption(
                parcel.readParcelable(SelectedOption::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectedOption>(size)
        }
    }

    /**
     * Опция фильтра, известная только по идентификатору.
     * У таких опций нет соответствия в базовом интерфейсе [BasicFilterOption].
     */
    class AlternativeOption(override val id: String) : BehaviorFilterOption() {

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the id is written, since there is no basic option to carry.
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<AlternativeOption> {
            override fun createFromParcel(parcel: Parcel) = AlternativeOption(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AlternativeOption>(size)
        }
    }

}
