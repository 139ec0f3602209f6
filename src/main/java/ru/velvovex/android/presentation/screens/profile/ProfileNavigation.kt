/*
 * Enumerates the navigation targets and actions that the profile screen tells apart, one constant
 * each, including IDLE.
 */
package ru.velvovex.android.presentation.screens.profile

enum class ProfileNavigation {
    MY_INFO,
    ORDERS_HISTORY,
    BONUSES,
    FAVORITES,
    REVIEWS,
    HELP,
    IDLE,
    CHANGE_CITY_OR_COUNTRY,
    RECENTLY_SEEN,
    LOGIN,
    IS_AUTOMATIC_RECOGNIZING_LOCATION,
    INSTALLMENT_PLAN,
    KARI_LIVE,
    CONTACTS,
    PERSONAL_COUPONS,
    SUPPORT,
    NOTIFICATIONS,
    FAVORITE_STORES,
    BONUS_HISTORY
}
