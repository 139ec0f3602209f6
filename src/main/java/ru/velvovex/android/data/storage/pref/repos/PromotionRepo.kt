/*
 * Declares one mutable String holding the promotion name.
 */
package ru.velvovex.android.data.storage.pref.repos

interface PromotionRepo {

    var promotionName: String
}
