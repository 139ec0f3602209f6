/*
 * Holds one GSM cell's identifiers, plus optional signal strength and age readings.
 */
package ru.velvovex.android.domain.usecases.network

data class YandexGSMCell(
    val countrycode:Int,
    val operatorid:Int,
    val cellid:Int,
    val lac:Int,
    val signal_strength:Int?,
    val age:Int?
)
