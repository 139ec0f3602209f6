/*
 * Kodein type token for android Context, subclassing TypeReference to keep its type.
 */
package ru.velvovex.android.di

import android.content.Context
import org.kodein.di.TypeReference

class ErrorHandlerContextRef : TypeReference<Context>()
