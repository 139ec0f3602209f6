/*
 * Gives Kodein a runtime type token for BarcodeGenerator through a TypeReference subclass.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator

class BarcodeGeneratorRef :
    TypeReference<BarcodeGenerator>()
