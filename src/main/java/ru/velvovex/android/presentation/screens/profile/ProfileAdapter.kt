/*
 * Shows the profile screen as a RecyclerView list: each ProfileItem maps to a view type, the view
 * type is a layout resource that gets inflated, and a bind method fills that layout from the item.
 * Data flows from the list given to ListAdapter, through getItemViewType and onCreateViewHolder,
 * into onBindViewHolder, which calls one bind method and then sets a whole-row click that reports
 * the item's navigation. User actions go back to the owner only through the constructor callbacks.
 * Loading states use shimmer placeholders that changeDisplay starts or stops. The nested Diff
 * class decides which rows DiffUtil treats as the same row and when a row must be rebound.
 */
package ru.velvovex.android.presentation.screens.profile

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemProfileBonusesBinding
import ru.velvovex.android.databinding.ItemProfileHeaderBinding
import ru.velvovex.android.databinding.ItemProfileLoginBinding
import ru.velvovex.android.databinding.ItemProfileNavigationBinding
import ru.velvovex.android.databinding.ItemProfileOrdersBinding
import ru.velvovex.android.databinding.ItemProfileUnauthorizedHeaderBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.dipToPixels
import ru.velvovex.android.presentation.common.extension.drawable
import ru.velvovex.android.presentation.common.extension.getPhoneWithMask
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toDate
import ru.velvovex.android.presentation.common.extension.toDatePattern
import timber.log.Timber

/**
 * The owner supplies every user action as a callback; onNavigationPressed is the only required
 * one. The nullable callbacks are called with ?.invoke, so passing null makes those taps do
 * nothing.
 */
class ProfileAdapter(
    private val onTryAgainPressed: () -> Unit = {},
    private val onNavigationPressed: (ProfileNavigation) -> Unit,
    private val onLogOutPressed: () -> Unit = {},
    private val onLogInPressed: ((phone: String?, refreshToken: String?) -> Unit)? = null,
    private val onOpenPurchase: (() -> Unit)? = null,
    private val onOpenCoupons: (() -> Unit)? = null,
    private val onOpenBonusHistory: (() -> Unit)? = null
) : ListAdapter<ProfileItem, BaseAdapter.ViewHolder>(
    Diff()
) {

    // Each view type is a layout resource id, so onCreateViewHolder can inflate the view type as
    // it is. The ids must stay distinct, or two item kinds would share a layout and a bind branch.
    companion object {
        private const val HEADER_TYPE = R.layout.item_profile_header
        private const val UNAUTHORIZED_HEADER_TYPE = R.layout.item_profile_unauthorized_header
        private const val BONUSES_TYPE = R.layout.item_profile_bonuses
        private const val NAVIGATION_TYPE = R.layout.item_profile_navigation
        private const val LOGIN_TYPE = R.layout.item_profile_login
        private const val PERSONAL_COUPONS_TYPE = R.layout.item_profile_personal_coupons
        private const val ORDERS_TYPE = R.layout.item_profile_orders
        private const val SUPPORT_TYPE = R.layout.item_profile_support
        private const val NOTIFICATIONS_TYPE = R.layout.item_profile_notifications
        private const val AUTOMATIC_RECOGNIZING_LOCATION = R.layout.item_automatic_recognizing_location
    }

    // The when has no else branch, so every ProfileItem subtype must be listed here; a new subtype
    // will not compile until it is mapped to a view type.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProfileItem.UnauthorizedHeader -> UNAUTHORIZED_HEADER_TYPE
        is ProfileItem.AutomaticRecognizingLocation -> AUTOMATIC_RECOGNIZING_LOCATION
        is ProfileItem.ProfileHeader -> HEADER_TYPE
        is ProfileItem.BonusesItem -> BONUSES_TYPE
        is ProfileItem.OrdersItem -> ORDERS_TYPE
        is ProfileItem.NavigationItem -> NAVIGATION_TYPE
        is ProfileItem.LoginItem -> LOGIN_TYPE
        is ProfileItem.Support -> SUPPORT_TYPE
        is ProfileItem.PersonalCoupons -> PERSONAL_COUPONS_TYPE
        is ProfileItem.PersonalNotifications -> NOTIFICATIONS_TYPE
    }

    // Every supported type inflates without attaching to parent, because RecyclerView attaches the
    // view itself; any other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = when (viewType) {
        HEADER_TYPE,
        BONUSES_TYPE,
        NAVIGATION_TYPE,
        LOGIN_TYPE,
        UNAUTHORIZED_HEADER_TYPE,
        AUTOMATIC_RECOGNIZING_LOCATION,
        PERSONAL_COUPONS_TYPE,
        ORDERS_TYPE,
        SUPPORT_TYPE,
        NOTIFICATIONS_TYPE -> BaseAdapter.ViewHolder(parent.inflate(viewType, false))
        else -> throw IllegalStateException("Unsupported viewType $viewType")
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewType = getItemViewType(position)
        // SUPPORT_TYPE has no branch here, so support rows get only the whole-row click set below.
        // Each cast is safe because getItemViewType chose the type from this same item's class.
        when (viewType) {
            UNAUTHORIZED_HEADER_TYPE -> bindUnauthorizedHeader(holder, item as ProfileItem.UnauthorizedHeader)
            AUTOMATIC_RECOGNIZING_LOCATION -> bindAutomaticRecognizingLocation(holder, item as ProfileItem.AutomaticRecognizingLocation)
            HEADER_TYPE -> bindHeader(holder, item as ProfileItem.ProfileHeader)
            BONUSES_TYPE -> bindBonuses(holder, item as ProfileItem.BonusesItem)
            NAVIGATION_TYPE -> bindNavigation(holder, item as ProfileItem.NavigationItem)
            PERSONAL_COUPONS_TYPE -> bindPersonalCoupons(holder, item as ProfileItem.PersonalCoupons)
            NOTIFICATIONS_TYPE -> bindNotifications(holder, item as ProfileItem.PersonalNotifications)
            ORDERS_TYPE -> bindOrders(holder, item as ProfileItem.OrdersItem)
            LOGIN_TYPE -> bindLogin(holder, item as ProfileItem.LoginItem)
        }
        // This is set on every row, after the bind step, so every row reports its navigation when
        // tapped. Inner views in the bonuses, header and login rows get their own listeners, and
        // those handle taps on those views.
        holder.itemView.setOnDebouncedClickListener {
            onNavigationPressed(item.navigation)
        }
    }

    private fun bindNavigation(holder: BaseAdapter.ViewHolder, item: ProfileItem.NavigationItem) {
        val binding = ItemProfileNavigationBinding.bind(holder.itemView)

        // Navigations not listed here get an empty label and, below, no icon.
        binding.tvNavigation.text = when (item.navigation) {
            ProfileNavigation.KARI_LIVE -> binding.tvNavigation.string(R.string.kari_live)
            ProfileNavigation.MY_INFO -> binding.tvNavigation.string(R.string.label_profile_my_info)
            ProfileNavigation.FAVORITES -> binding.tvNavigation.string(R.string.label_profile_my_favorites)
            ProfileNavigation.REVIEWS -> binding.tvNavigation.string(R.string.label_profile_my_reviews)
            ProfileNavigation.HELP -> binding.tvNavigation.string(R.string.about_app)
            ProfileNavigation.CHANGE_CITY_OR_COUNTRY -> binding.tvNavigation.string(R.string.label_change_city_or_country)
            ProfileNavigation.RECENTLY_SEEN -> binding.tvNavigation.string(R.string.recently_seen)
            ProfileNavigation.INSTALLMENT_PLAN -> binding.tvNavigation.string(R.string.installment_plan)
            ProfileNavigation.CONTACTS -> binding.tvNavigation.string(R.string.contacts)
            ProfileNavigation.SUPPORT -> binding.tvNavigation.string(R.string.support)
            ProfileNavigation.FAVORITE_STORES -> binding.tvNavigation.string(R.string.favorite_stores)
            else -> ""
        }
        // This replaces the text view's layout params with a full-width row whose height comes
        // from R.dimen.header_text_height and a 16dp left margin. It does this on every bind.
        setMarginForMenuItem(binding.tvNavigation, item)

        // The icon goes into the background rather than the image source; a null result clears the
        // background left by a previously bound item.
        binding.ivIcon.background =
            when (item.navigation) {
                ProfileNavigation.KARI_LIVE -> binding.ivIcon.drawable(R.drawable.ic_profile_kari_live)
                ProfileNavigation.MY_INFO -> binding.ivIcon.drawable(R.drawable.ic_profile_my_information)
                ProfileNavigation.FAVORITES -> binding.ivIcon.drawable(R.drawable.ic_profile_favorite)
                ProfileNavigation.REVIEWS -> binding.ivIcon.drawable(R.drawable.ic_profile_review)
                ProfileNavigation.HELP -> binding.ivIcon.drawable(R.drawable.ic_profile_help)
                ProfileNavigation.CHANGE_CITY_OR_COUNTRY -> binding.ivIcon.drawable(R.drawable.ic_map_bottom_bar)
                ProfileNavigation.RECENTLY_SEEN -> binding.ivIcon.drawable(R.drawable.ic_profile_recently_seen)
                ProfileNavigation.INSTALLMENT_PLAN -> binding.ivIcon.drawable(R.drawable.ic_profile_installment_plan)
                ProfileNavigation.CONTACTS -> binding.ivIcon.drawable(R.drawable.ic_profile_contacts)
                ProfileNavigation.SUPPORT -> binding.ivIcon.drawable(R.drawable.ic_support)
                ProfileNavigation.FAVORITE_STORES -> binding.ivIcon.drawable(R.drawable.ic_favorite_shop)
                else -> null
            }
    }

    // The margin is the only value given in dp, so it is converted to pixels for this context. The
    // height dimension is already in pixels from getDimension and is only truncated to Int.
    private fun setMarginForMenuItem(textView: TextView, item: ProfileItem.NavigationItem) {
        val params =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, textView.context.resources.getDimension(R.dimen.header_text_height).toInt())
        params.setMargins(textView.context.dipToPixels(16f), 0, 0, 0)
        textView.layoutParams = params
    }

    private fun bindBonuses(holder: BaseAdapter.ViewHolder, item: ProfileItem.BonusesItem) {
        val binding = ItemProfileBonusesBinding.bind(holder.itemView)
        val ctx = binding.tvMyCountry.context

        // The branches are checked in order, so an error wins over any loaded data. For example,
        // isError = true with non-null bonusInfo still shows the retry card. A null bonusInfo
        // without an error shows the in-progress card. In each branch exactly one of the three
        // cards is shown.
        when {
            item.isError -> {
                binding.bonusCardErr.root.show()
                binding.bonusCardErr.root.setOnDebouncedClickListener {
                    onTryAgainPressed()
                }
                binding.bonusCardInfo.root.hide()
                binding.bonusCardInProgress.root.hide()
            }
            item.bonusInfo == null -> {
                binding.bonusCardErr.root.hide()
                binding.bonusCardInfo.root.hide()
                binding.bonusCardInProgress.root.show()
            }
            else -> {
                binding.bonusCardErr.root.hide()
                binding.bonusCardInfo.root.show()
                binding.bonusCardInProgress.root.hide()

                binding.bonusCardInfo.root.show()

                // Shows the active bonus count; if activeBonuses is null the text becomes null,
                // which leaves the view empty.
                binding.bonusCardInfo.bonusesCount.text = item.bonusInfo?.activeBonuses?.toString()

                // expiry notice for the first marked bonuses entry; hidden when its date can't be formatted
                item.markedBonuses?.let { bonuses ->
                    val bonusfromArray = bonuses.first()
                    // The date is parsed as yyyy-MM-dd and shown again as dd.MM.
                    bonusfromArray.expirationDate.toDate("yyyy-MM-dd")?.let {
                        it.toDatePattern("dd.MM")?.let { burningDate ->
                            val text = ctx.resources.getQuantityString(R.plurals.bonuses_fire, bonusfromArray.amount, bonusfromArray.amount, burningDate)
                            binding.bonusCardInfo.bonusesFireText.text = text
                            binding.bonusCardInfo.bonusesFire.show()
                        }
                    } ?: run {
                        binding.bonusCardInfo.bonusesFire.hide()
                    }
                }  ?: run {
                    // Runs when markedBonuses is null, so a recycled view does not keep the expiry
                    // line from an earlier bind.
                    binding.bonusCardInfo.bonusesFire.hide()
                }
                binding.bonusCardInfo.bonusHistory.setOnDebouncedClickListener {
                    onOpenBonusHistory?.invoke()
                }
            }
        }

        // The purchase, coupon and location listeners are set outside the when, so they work in
        // the error, loading and loaded states alike.
        binding.myPurchase.userPurchase.setOnDebouncedClickListener {
            onOpenPurchase?.invoke()
        }

        binding.myPurchase.userCouponsAndDiscounts.setOnDebouncedClickListener {
            onOpenCoupons?.invoke()
        }

        binding.tvMyCity.text = item.city
        // The country name gets a trailing comma here; the city is set separately in tvMyCity.
        binding.tvMyCountry.text = "${getCountryName(item.country)},"

        binding.locationLayout.setOnDebouncedClickListener {
            onNavigationPressed(ProfileNavigation.CHANGE_CITY_OR_COUNTRY)
        }
    }

    private fun bindPersonalCoupons(holder: BaseAdapter.ViewHolder,
                                    personalCouponsItem: ProfileItem.PersonalCoupons) {
        // This row has no view binding in use, so the views are found by id on each bind.
        val shimmerLayout = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.profilePersonalCouponsShimmerLayout)
        changeDisplay(shimmerLayout, personalCouponsItem.isLoading)

        val personalCouponsCount = holder.itemView.findViewById<AppCompatTextView>(R.id.tvPersonalCouponsCount)
        // A null count counts as 0, and the badge is hidden while loading. For example, 0 or null
        // stays hidden, and 3 with isLoading false shows "3".
        val displayPersonalCouponsOrders = !personalCouponsItem.isLoading && (personalCouponsItem.personalCoupons ?: 0) > 0
        personalCouponsCount.isVisible = displayPersonalCouponsOrders
        personalCouponsCount.text = personalCouponsItem.personalCoupons?.toString()
    }

    private fun bindNotifications(holder: BaseAdapter.ViewHolder,
                                  personalNotificationsItem: ProfileItem.PersonalNotifications) {
        val shimmerLayout = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.profileNotificationsShimmerLayout)
        // The shimmer shows only while loading with no count yet. During a reload with a known
        // count, the old count stays on screen without a placeholder.
        changeDisplay(shimmerLayout, personalNotificationsItem.isLoading && personalNotificationsItem.personalNotifications == null)

        val personalNotifications = holder.itemView.findViewById<AppCompatTextView>(R.id.personalNotifications)
        // Unlike coupons and orders, visibility here ignores isLoading; only a count above 0 shows
        // the badge.
        val displayPersonalNotifications = (personalNotificationsItem.personalNotifications ?: 0) > 0
        personalNotifications.isVisible = displayPersonalNotifications
        personalNotifications.text = personalNotificationsItem.personalNotifications?.toString()
    }

    private fun bindOrders(holder: BaseAdapter.ViewHolder,
                           ordersItem: ProfileItem.OrdersItem) {
        val binding = ItemProfileOrdersBinding.bind(holder.itemView)

        changeDisplay(binding.profileOrdersShimmerLayout, ordersItem.isLoading)

        // Any non-null orderNumber is shown once loading ends, including 0, unlike the coupon and
        // notification badges.
        binding.tvMyOrdersCount.isVisible = !ordersItem.isLoading && ordersItem.orderNumber != null
        binding.tvMyOrdersCount.text = ordersItem.orderNumber?.toString()
    }

    private fun bindUnauthorizedHeader(holder: BaseAdapter.ViewHolder,
                                       header: ProfileItem.UnauthorizedHeader) {
        val binding = ItemProfileUnauthorizedHeaderBinding.bind(holder.itemView)

        binding.tvUnauthorizedMyCity.text = header.city
        // Same country-name formatting and location tap as in the bonuses row, for the signed-out
        // header.
        binding.tvUnauthorizedMyCountry.text = "${getCountryName(header.country)},"

        binding.unauthorizedLocationLayout.setOnDebouncedClickListener {
            onNavigationPressed(ProfileNavigation.CHANGE_CITY_OR_COUNTRY)
        }
    }

    private fun bindAutomaticRecognizingLocation(holder: BaseAdapter.ViewHolder,
                                                 isAutomaticRecognizingLocation: ProfileItem.AutomaticRecognizingLocation) {
        // Only the checkbox image changes with isActive. Taps on this row reach the owner through
        // the whole-row click in onBindViewHolder.
        if (isAutomaticRecognizingLocation.isActive) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.statusToAutomaticCheckCity)
                .setImageResource(R.drawable.ic_checkbox_select)
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.statusToAutomaticCheckCity)
                .setImageResource(R.drawable.ic_checkbox_unselect)
        }
    }

    private fun bindHeader(holder: BaseAdapter.ViewHolder, header: ProfileItem.ProfileHeader) {
        val binding = ItemProfileHeaderBinding.bind(holder.itemView)

        binding.tvProfileName.apply {
            // A null or empty name falls back to the generic account label.
            text = header.name.takeIf { it.isNullOrEmpty().not() } ?: string(R.string.label_your_account)
            // isInvisible keeps the name's space in the layout while loading, so the header does
            // not change height when the shimmer goes away.
            isInvisible = header.isLoading
        }

        // The phone view is found by id rather than through the binding, and its text is always
        // replaced with the masked phone.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvPhoneNumber).text = getPhoneWithMask(header.phone)

        changeDisplay(binding.profileHeaderShimmerLayout, header.isLoading)

        binding.profileLogout.setOnDebouncedClickListener {
            onLogOutPressed()
        }
    }

    // Only "kz" and "bl" get their own names; any other code, including null, shows the ru country
    // name.
    private fun getCountryName(country: String?): String  {
        return if (country == "kz") {
            getString(R.string.kz_country)
        } else if (country == "bl") {
            getString(R.string.bl_country)
        } else {
            getString(R.string.ru_country)
        }
    }

    private fun bindLogin(holder: BaseAdapter.ViewHolder, loginItem: ProfileItem.LoginItem) {
        val binding = ItemProfileLoginBinding.bind(holder.itemView)
        // With a stored phone, the row offers to continue with that phone or with another one.
        // Without one, it shows only the login/registration entry. Every view is set to shown or
        // hidden in both branches, so a recycled row keeps nothing from its previous state.
        if (loginItem.phone.isNullOrEmpty().not()) {
            binding.tvLoginToProfile.hide()
            binding.btLoginReg.hide()
            binding.tvLoginWithPhone.show()
            binding.btLogin.show()
            binding.tvLoginOtherPhone.show()
            holder.itemView.findViewById<View>(R.id.tvPhoneNumber).show()
            // The masked phone is followed by a question mark.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvPhoneNumber).text = "${getPhoneWithMask(loginItem.phone)}?"
            binding.tvLoginOtherPhone.setOnDebouncedClickListener {
                // Passing nulls asks the owner to start login without a known phone or token.
                onLogInPressed?.invoke(null, null)
            }
            binding.btLogin.setOnDebouncedClickListener {
                // Passes the stored phone together with its refresh token, so the owner can
                // continue with that account.
                onLogInPressed?.invoke(loginItem.phone, loginItem.refreshToken)
            }
        } else {
            binding.tvLoginToProfile.show()
            binding.btLoginReg.show()
            binding.btLogin.hide()
            binding.tvLoginWithPhone.hide()
            holder.itemView.findViewById<View>(R.id.tvPhoneNumber).hide()
            binding.tvLoginOtherPhone.hide()
            binding.btLoginReg.setOnDebouncedClickListener {
                onLogInPressed?.invoke(null, null)
            }
        }
    }

    // Strings come from the application instance's resources, not from the view's context, so this
    // needs no holder and works in getCountryName.
    private fun getString(resId: Int): String = App.instance.getString(resId)

    private fun toPhoneFormat(input: String): String {
        return input
            .replace("+", "")
            .replaceFirst(Regex("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)"), "+$1 ($2) $3-$4-$5")
    }

    // GONE removes the placeholder from the layout entirely. The shimmer animation is started or
    // stopped together with the visibility change, so a hidden placeholder is not left animating.
    private fun changeDisplay(shimmerLayout: ShimmerFrameLayout, isDisplayed: Boolean) {
        if (isDisplayed) {
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        } else {
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        }
    }

    private fun timerXMSec(timeMulliseconds: Long, onLaunch: () -> Unit) {
        object : CountDownTimer(timeMulliseconds, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                try {
                    onLaunch()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }.start()
    }

    private fun timer600MSec(onLaunch: () -> Unit) { timerXMSec(600, onLaunch) }

    class Diff : DiffUtil.ItemCallback<ProfileItem>() {
        /**
         * Navigation rows are matched by their navigation value, so several navigation rows can be
         * told apart and moved one by one. Every other kind is matched by class alone, so two
         * items of the same other class count as the same row.
         */
        override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
            return if (oldItem is ProfileItem.NavigationItem && newItem is ProfileItem.NavigationItem)
                oldItem.navigation == newItem.navigation
            else
                oldItem::class.java == newItem::class.java
        }

        /**
         * Equality decides whether a matched row is rebound, so any field that takes part in
         * ProfileItem's equals, such as isLoading or a count, causes a rebind when it changes.
         */
        override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean = oldItem == newItem
    }
}
