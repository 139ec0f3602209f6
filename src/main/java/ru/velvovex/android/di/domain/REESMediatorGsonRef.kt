/*
 * Carries Gson as a runtime-readable type for the REESMediator provider lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import com.google.gson.Gson

internal class REESMediatorGsonRef: TypeReference<Gson>()
