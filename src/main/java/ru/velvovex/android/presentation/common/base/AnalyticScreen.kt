/*
 * Implementers must provide a non-null analyticName string property.
 */
package ru.velvovex.android.presentation.common.base

interface AnalyticScreen {
    val analyticName: String
}
