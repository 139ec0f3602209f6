/*
 * Click callback that flips a shared expanded flag, toggles the characteristics expandable layout
 * and relabels the expand button to match.
 */
package ru.velvovex.android.presentation.screens.product.detail

import kotlin.jvm.internal.Ref

import ru.velvovex.android.R

class DescriptionExpandAction(
    private val isExpanded: Ref.BooleanRef,
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        // Flipped first, so the label below shows the new state: true now means expanded.
        isExpanded.element = !isExpanded.element
        fragment.binding.layoutProductDescription.expandableLayoutProductCharacteristics.toggle(true)
        if (isExpanded.element) fragment.binding.layoutProductDescription.btnExpand.setText(R.string.collapse_text)
        else fragment.binding.layoutProductDescription.btnExpand.setText(R.string.show_more_text)
    }
}
