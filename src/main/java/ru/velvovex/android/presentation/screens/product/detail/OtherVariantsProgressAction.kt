/*
 * Single shared callback that does nothing when invoked.
 */
package ru.velvovex.android.presentation.screens.product.detail

internal object OtherVariantsProgressAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
