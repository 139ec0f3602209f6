/*
 * Describes each row of the profile screen as one subtype of a sealed hierarchy. Every subtype
 * carries its row data and fixes two things a consumer can read without knowing the subtype: the
 * navigation target and whether the row shows a loading state. Because the hierarchy is sealed, a
 * `when` over ProfileItem can be exhaustive.
 */
package ru.velvovex.android.presentation.screens.profile

import android.graphics.Bitmap
import ru.velvovex.android.domain.model.profile.KariClub

sealed class ProfileItem {

    /**
     * Most subtypes return a fixed value here; only NavigationItem and Support take it from the
     * constructor.
     */
    abstract val navigation: ProfileNavigation

    /**
     * The caller must pass this for ProfileHeader and OrdersItem; it defaults to false for
     * coupons, notifications and bonuses, and is always false for the rest.
     */
    abstract val isLoading: Boolean

    /**
     * City has no default, unlike the other strings, so every caller must supply it.
     */
    data class ProfileHeader(
        val country: String = "",
        val name: String = "",
        val phone: String = "",
        val city: String,
        override val isLoading: Boolean
    ) :
        ProfileItem() {
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.MY_INFO
    }

    /**
     * Never loading and always leads to IDLE.
     */
    data class UnauthorizedHeader(
        val country: String = "",
        val city: String
    ) :
        ProfileItem() {
        override val isLoading: Boolean
            get() = false
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.IDLE
    }

    data class OrdersItem(
        val orderNumber: Int? = null,
        override val isLoading: Boolean
    ) :
        ProfileItem() {
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.ORDERS_HISTORY
    }

    data class PersonalCoupons(
        var personalCoupons: Int? = null,
        override val isLoading: Boolean = false
    ) :
        ProfileItem() {
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.PERSONAL_COUPONS
    }

    data class PersonalNotifications(
        var personalNotifications: Int? = null,
        override val isLoading: Boolean = false
    ) :
        ProfileItem() {
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.NOTIFICATIONS
    }

    /**
     * These vars are constructor properties, so changing one after construction changes equals and
     * hashCode as well.
     */
    data class BonusesItem(
        var isError: Boolean = false,
        var bonusBitmap: Bitmap? = null,
        var bonusInfo: KariClub.CardInfo? = null,
        var markedBonuses: List<KariClub.MarkedBonuses>? = null,
        override val isLoading: Boolean = false,
        val country: String = "",
        val city: String
    ) :
        ProfileItem() {

        override val navigation: ProfileNavigation
            get() = ProfileNavigation.BONUSES
    }

    /**
     * Both values are nullable but have no default, so callers must pass null explicitly.
     */
    data class LoginItem(
        val phone: String?,
        val refreshToken: String?
    ) :
        ProfileItem() {

        override val isLoading: Boolean
            get() = false
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.LOGIN
    }

    data class AutomaticRecognizingLocation(
        var isActive: Boolean,
    ) : ProfileItem() {
        override val navigation: ProfileNavigation
            get() = ProfileNavigation.IS_AUTOMATIC_RECOGNIZING_LOCATION
        override val isLoading: Boolean
            get() = false
    }

    /**
     * Same shape as Support, but a different type, so the two never compare equal.
     */
    data class NavigationItem(override val navigation: ProfileNavigation) :
        ProfileItem() {
        override val isLoading: Boolean
            get() = false
    }

    data class Support(override val navigation: ProfileNavigation) :
        ProfileItem() {
        override val isLoading: Boolean
            get() = false
    }
}
