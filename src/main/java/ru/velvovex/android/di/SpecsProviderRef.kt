/*
 * Captures SpecsProvider as a runtime type token for Kodein via TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

class SpecsProviderRef :
    TypeReference<SpecsProvider>()
