/*
 * Holds one mutable flag, fromKariClubInfoScreen, which starts false.
 */
package ru.velvovex.android.data.storage

class OpenBonusCardHolder() {
    var fromKariClubInfoScreen: Boolean = false
}
