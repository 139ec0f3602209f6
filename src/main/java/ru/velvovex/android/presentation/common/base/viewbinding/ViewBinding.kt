/*
 * Contract for a holder of a nullable view binding.
 */
package ru.velvovex.android.presentation.common.base.viewbinding

interface ViewBinding<TBinding> {
    var binding: TBinding?
}
