/*
 * Renders one store card: the constructor inflates the card layout into this LinearLayoutCompat,
 * and setupView binds a KariStore by running a fixed series of private setup steps, each filling,
 * showing or hiding one section of the card. A null toShowProductsOfStore or toLikeStore hides its
 * control, and a null productInBasket hides the action button. The "how to find" text is filled
 * during setupView but stays hidden until showShowToFind is called afterwards. isUnderlined
 * toggles a bottom divider separately from any store binding.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.KariStoreInfoViewBinding
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.extension.dpToPix
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat

import timber.log.Timber

class KariStoreInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.kari_store_info_view, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setupView(
        store: KariStore,
        toShowProductsOfStore: ((String) -> Unit)? = null,
        horizontalPadding: Int? = null,
        toLikeStore: ((Boolean, String) -> Unit)?,
        productInBasket: Boolean?,
        openBasket: (() -> Unit)?,
        onAddProduct: ((KariStore) -> Unit)?,
    ) {
        // The binding is looked up from R.id.root on each call rather than kept in a field, so
        // setupView and showShowToFind work on the same inflated views.
        val bind = KariStoreInfoViewBinding.bind(findViewById(R.id.root))
        bind.storeName.text = store.formatTitle(context)
        bind.storeAddress.text = store.address
        setupStoreLogo(store, bind)
        setupMetroInfo(store, bind)
        setupWorkTime(store, bind)
        setupStatusText(store, bind, context)
        // setupActionButton and setupDeliveryInfo both branch on deliveryDuration in the same
        // three cases: null, "0" and any other value.
        setupActionButton(store, bind, productInBasket, openBasket, onAddProduct)
        setupDeliveryInfo(store, bind)
        setupLikeStore(store, bind, toLikeStore)
        setupHorizontalMargin(bind, horizontalPadding)
        setupShowStoresAssortment(store, bind, toShowProductsOfStore)
        setupHowToFind(store, bind)
    }

    private fun setupHowToFind(store: KariStore, bind: KariStoreInfoViewBinding) {
        // A null storeLocation becomes empty text, which later keeps the section hidden when
        // showShowToFind runs.
        bind.howToFind.text = store.storeLocation.orEmpty()
        bind.howToFindLayout.hide()
    }

    fun showShowToFind() {
        val bind = KariStoreInfoViewBinding.bind(findViewById(R.id.root))
        // Meaningful only after setupView has filled howToFind; visibility follows the text, so an
        // empty location keeps the section hidden.
        bind.howToFindLayout.isVisible = bind.howToFind.text.isNotEmpty()
    }

    private fun setupShowStoresAssortment(
        store: KariStore,
        bind: KariStoreInfoViewBinding,
        toShowProductsOfStore: ((String) -> Unit)? = null,
    ) {
        if (toShowProductsOfStore == null) {
            bind.showProductsOfStore.hide()
        } else {
            bind.showProductsOfStore.show()
            // The store id is captured when setupView runs, so a click reports the store bound at
            // that time.
            bind.showProductsOfStore.setOnDebouncedClickListener {
                toShowProductsOfStore(store.id)
            }
        }
    }

    private fun setupHorizontalMargin(bind: KariStoreInfoViewBinding, horizontalPadding: Int?) {
        horizontalPadding?.apply {
            // The same dp value is converted to pixels for both the left and right padding, and
            // the vertical padding is set to 0; a null value leaves the existing padding as it is.
            bind.root.setPadding(this.toFloat().dpToPix(App.instance), 0, this.toFloat().dpToPix(App.instance), 0)
        }
    }

    private fun setupLikeStore(
        store: KariStore,
        bind: KariStoreInfoViewBinding,
        toLikeStore: ((Boolean, String) -> Unit)?,
    ) {
        if (toLikeStore == null) {
            bind.isSelected.hide()
        } else {
            bind.isSelected.show()
            // The icon reflects isFavorite at bind time, and it changes only when setupView runs
            // again with updated data.
            if (store.isFavorite) {
                bind.isSelected.setImageResource(R.drawable.ic_favorite_select)
            } else {
                bind.isSelected.setImageResource(R.drawable.ic_favorite_border_black)
            }
            bind.isSelected.setOnDebouncedClickListener {
                // Sends the negated flag, so a store with isFavorite false reports true along with
                // its id.
                toLikeStore(!store.isFavorite, store.id)
            }
        }
    }

    private fun setupStoreLogo(store: KariStore, bind: KariStoreInfoViewBinding) {
        // HYPER and KIDS each have their own logo, and every other store type gets the default
        // one.
        when (store.storeType) {
            KariStoreModel.StoreType.HYPER -> {
                bind.logoStore.setImageResource(R.drawable.ic_kari_store_hyper)
            }

            KariStoreModel.StoreType.KIDS -> {
                bind.logoStore.setImageResource(R.drawable.ic_kari_store_kids)
            }

            else -> {
                bind.logoStore.setImageResource(R.drawable.ic_kari_store)
            }
        }
    }

    private fun setupMetroInfo(store: KariStore, bind: KariStoreInfoViewBinding) {
        val metro = store.metroStations
        // Only null hides the row; an empty string still shows an empty metro row.
        if (metro != null) {
            bind.metroStationLayout.show()
            bind.metroStation.text = metro
        } else {
            bind.metroStationLayout.hide()
        }
    }

    private fun setupWorkTime(store: KariStore, bind: KariStoreInfoViewBinding) {
        // Visibility is set before parsing, so a null status hides the layout without entering the
        // block below.
        bind.storeWorkStatusLayout.isVisible = store.activityStatus != null

        try {
            store.activityStatus?.run {
                bind.storeWorkStatus.text = this.text
                bind.storeWorkStatus.setTextColor(Color.parseColor(this.textColor))
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Color.parseColor throws on an unparseable color string; the status text may already
            // be set, but the whole layout is hidden.
            bind.storeWorkStatusLayout.hide()
        }
    }

    private fun setupStatusText(store: KariStore, bind: KariStoreInfoViewBinding, context: Context) {
        // Hidden by default, so other Timetable kinds or an empty group list leave it hidden.
        bind.timeTableLayout.hide()
        // Only a day-of-week schedule shows its first group's hours
        (store.workTime as? Timetable.DaysOfWeek)?.let { week ->
            val list = week.groupSchedule(context)
            if (list.isNotEmpty()) {
                bind.timeTableLayout.show()
                bind.timeTableTodayData.text = list[0].workTime
            }
        }
    }

    private fun setupActionButton(
        store: KariStore,
        bind: KariStoreInfoViewBinding,
        productInBasket: Boolean?,
        openBasket: (() -> Unit)?,
        onAddProduct: ((KariStore) -> Unit)?,
    ) {
        if (productInBasket == null) {
            bind.reserveLayout.hide()
        } else {

            // For example, a duration of "3" gives delivery_here, while null or "0" gives
            // to_reserve.
            if (store.deliveryDuration != null && store.deliveryDuration != "0") {
                bind.makeOrder.setText(R.string.delivery_here)
            } else {
                bind.makeOrder.setText(R.string.to_reserve)
            }

            // True overrides the label set above, whatever the duration.
            if (productInBasket == true) {
                bind.makeOrder.setText(R.string.label_go_to_basket)
            }
            bind.makeOrder.setOnDebouncedClickListener {
                // productInBasket is non-null in this branch and is captured at bind time, so the
                // click keeps acting on the value passed to setupView.
                if (productInBasket) {
                    openBasket?.invoke()
                } else {
                    onAddProduct?.invoke(store)
                }
            }
        }
    }

    private fun setupDeliveryInfo(store: KariStore, bind: KariStoreInfoViewBinding) {
        val context = bind.availableDescription.context
        // deliveryInfoLayout is shown first and only the null-duration branch hides it, so a view
        // rebound with a different store shows it again when a duration is present.
        bind.deliveryInfoLayout.show()
        if (store.deliveryDuration == null) {
            bind.deliveryInfoLayout.hide()
        } else if (store.deliveryDuration == "0") {
            bind.availableIcon.show()
            bind.availableDescription.setText(R.string.in_stock_pieces)
            val itemCount = store.balance
            // The count shows only for a known balance below 5: a balance of 3 shows it, while 5
            // or null hides it.
            if (itemCount != null && itemCount < 5) {
                bind.availableCount.show()
                bind.availableCount.text = context.getString(R.string.count_products, itemCount)
            } else {
                bind.availableCount.hide()
            }
        } else {
            // Any duration other than "0" hides the stock icon and count and shows the pickup date
            // formatted from deliveryDate.
            bind.availableIcon.hide()
            bind.availableCount.hide()
            val time = store.deliveryDate.toDateFormat()
            bind.availableDescription.text = context.getString(R.string.can_to_picked_up_from, time)
        }
    }

    var isUnderlined: Boolean = false
        set(value) {
            field = value
            // The setter alone touches the divider, so until it is assigned the divider keeps the
            // visibility from the layout; a missing view makes the call do nothing.
            findViewById<View>(R.id.scheduleStoreBottomDivider)?.isVisible = value
        }
}
