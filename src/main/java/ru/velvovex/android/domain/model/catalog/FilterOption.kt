/*
 * Defines the shared shape of a filter option and the three changes between behavior states. Each
 * change returns this when the option is already in the target state, and otherwise wraps basic in
 * a new state object.
 */
package ru.velvovex.android.domain.model.catalog

import android.os.Parcelable

sealed interface FilterOption : Parcelable {
    val id: String
    val basic: BasicFilterOption?
    val productCount: Int
    val name: String

    val canBeModified get() = basic != null

    fun makeAvailable(): BehaviorFilterOption {
        val option = basic
        return when {
            this is BehaviorFilterOption.AvailableOption -> this
            option != null -> BehaviorFilterOption.AvailableOption(option)
            else -> this as BehaviorFilterOption.AlternativeOption
        }
    }

    fun makeDisabled(): BehaviorFilterOption {
        val option = basic
        return when {
            this is BehaviorFilterOption.DisabledOption -> this
            option != null -> BehaviorFilterOption.DisabledOption(option)
            else -> this as BehaviorFilterOption.AlternativeOption
        }
    }

    fun makeSelected(): BehaviorFilterOption {
        val option = basic
        return when {
            this is BehaviorFilterOption.SelectedOption -> this
            // Remembers whether the option was available, so selecting a DisabledOption and then
            // calling unselect gives a DisabledOption again. Without basic, the cast succeeds only
            // for AlternativeOption, which comes back unchanged.
            option != null -> BehaviorFilterOption.SelectedOption(option, this is BehaviorFilterOption.AvailableOption)
            else -> this as BehaviorFilterOption.AlternativeOption
        }
    }
}
