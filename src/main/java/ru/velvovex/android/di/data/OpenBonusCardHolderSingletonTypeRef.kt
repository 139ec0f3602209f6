/*
 * Declares a Kodein type reference for OpenBonusCardHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.OpenBonusCardHolder

class OpenBonusCardHolderSingletonTypeRef : TypeReference<OpenBonusCardHolder>()
