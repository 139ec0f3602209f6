/*
 * Screens that carry a name for navigation analytics; only these get reported.
 */
package ru.velvovex.android.presentation.common.base.routing

interface ReportableScreen {

    val reportName: String
}
