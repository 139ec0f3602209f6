/*
 * Kodein type token for LocalCiceroneHolder, used by CategoriesFlowRouterFactory's lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.LocalCiceroneHolder

class CategoriesFlowRouterLocalCiceroneHolderRef : TypeReference<LocalCiceroneHolder>()
