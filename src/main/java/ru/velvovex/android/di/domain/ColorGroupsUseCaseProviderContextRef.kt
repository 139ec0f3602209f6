/*
 * Captures Android Context as a generic type token for untagged container lookups.
 */
package ru.velvovex.android.di.domain

import android.content.Context

import org.kodein.di.TypeReference

class ColorGroupsUseCaseProviderContextRef: TypeReference<Context>()
