/*
 * An error callback that discards every Throwable it receives, so those failures go unreported.
 */
package ru.velvovex.android.presentation.screens.product.detail

private object GoodsDeliveryErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
