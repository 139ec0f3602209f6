/*
 * Captures IRouter as a runtime type token for Kodein via a TypeReference subclass.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.base.routing.IRouter

class IRouterRef :
    TypeReference<IRouter>()
