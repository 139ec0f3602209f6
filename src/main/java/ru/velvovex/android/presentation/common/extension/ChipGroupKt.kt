/*
 * Makes a ChipGroup act like radio buttons that can't be cleared: the checked chip becomes
 * non-checkable, so tapping it again does nothing, while every other chip is unchecked and made
 * checkable again; uncheckAll resets every chip.
 */
package ru.velvovex.android.presentation.common.extension

import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

fun ChipGroup.requireOneChildToBeSelected(initiallySelectedChild: Chip?) {
    requireOneChildToBeSelected(initiallySelectedChild?.id)
}

fun ChipGroup.requireOneChildToBeSelected(initiallySelectedChip: Int?) {
    initiallySelectedChip?.let {
        findViewById<Chip>(it).run {
            isChecked = true
            isCheckable = false
        }
    }
    // Replaces any existing checked-change listener on the group.
    setOnCheckedChangeListener { _, checkedId ->
        children
            .filterIsInstance<Chip>()
            .forEach { chip ->
                if (chip.id == checkedId) {
                    chip.isCheckable = false
                } else {
                    chip.isCheckable = true
                    chip.isChecked = false
                }
            }
    }
}

fun ChipGroup.uncheckAll() {
    children
        .filterIsInstance<Chip>()
        .forEach { chip ->
            chip.isCheckable = true
            chip.isChecked = false
        }
}
