/*
 * A no-argument callback whose invoke does nothing, for any slot needing a () -> Unit.
 */
package ru.velvovex.android.presentation.screens.product.detail

private object UpdateBtnBuyCallback : () -> Unit {
    override fun invoke() { }
}
