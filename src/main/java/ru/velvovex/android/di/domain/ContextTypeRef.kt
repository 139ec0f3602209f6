/*
 * Captures Android's Context type as a Kodein token for dependency lookups.
 */
package ru.velvovex.android.di.domain

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeRef : TypeReference<Context>()
