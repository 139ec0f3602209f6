/*
 * Creates a fresh, dependency-free BarcodeGeneratorImpl each time the provider binding in
 * appModule is asked for one.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.presentation.common.extension.BarcodeGeneratorImpl

internal object BarcodeGeneratorBinding : (NoArgBindingKodein<*>) -> BarcodeGeneratorImpl {
    override fun invoke(p1: NoArgBindingKodein<*>): BarcodeGeneratorImpl = BarcodeGeneratorImpl()
}
