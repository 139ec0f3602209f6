/*
 * Runs a block on a value taken from the binding, skipping both steps if either is null.
 */
package ru.velvovex.android.presentation.common.base.viewbinding

inline fun <T : Any, TBinding> ViewBinding<TBinding>.binding(
        receiver: TBinding.() -> T?,
        block: T.() -> Unit) {
    binding?.apply {
        receiver()?.apply {
            block()
        }
    }
}
