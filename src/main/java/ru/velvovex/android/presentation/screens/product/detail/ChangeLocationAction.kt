/*
 * No-argument callback; each call reads fragment.presenter at that moment and runs its
 * changeLocation.
 */
package ru.velvovex.android.presentation.screens.product.detail

class ChangeLocationAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.changeLocation()
    }
}
