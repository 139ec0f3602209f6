/*
 * Marker type with no members; implementing it lets a class call AnalyticService's basket report
 * extensions.
 */
package ru.velvovex.android.data.analytics

interface AnalyticBasket
