/*
 * A callback that takes Unit and does nothing, for any slot needing a (Unit) -> Unit.
 */
package ru.velvovex.android.presentation.screens.product.detail

private object ConfigureUpdateUnitCallback : (Unit) -> Unit {
    override fun invoke(it: Unit) { }
}
