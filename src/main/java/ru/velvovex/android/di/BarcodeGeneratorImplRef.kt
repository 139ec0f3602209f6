/*
 * Gives Kodein a runtime type token for BarcodeGeneratorImpl through a TypeReference subclass.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.extension.BarcodeGeneratorImpl

class BarcodeGeneratorImplRef :
    TypeReference<BarcodeGeneratorImpl>()
