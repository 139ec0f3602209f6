/*
 * Shows a product's delivery options in three sections (pickup, pickup point, post office) and
 * reports the user's choice when a section is tapped. showDeliveryInformation fills and reveals
 * the sections and stores the list. setupClickListeners wires the taps to showMap. showMap looks
 * the chosen method up in the stored list with getGoodsDeliveryMethod and hands it to the callback
 * properties set by the host. The stored list is lateinit, so showDeliveryInformation must run
 * before any tap reaches showMap.
 */
package ru.velvovex.android.presentation.components.delivery_information

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.presentation.common.extension.getColorRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show

/**
 * Компонент для отображения информации о доставке товаров
 * 
 * Отображает три типа доставки:
 * - Самовывоз (PICKUP)
 * - Пункт выдачи (DELIVERY_TO_POINT)
 * - Почта (DELIVERY_TO_POST_OFFICE)
 */
class DeliveryInformationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Set only by showDeliveryInformation and read by getGoodsDeliveryMethod; reading it before
     * the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryMethods: ArrayList<GoodsDeliveryMethod>
    
    init {
        // The layout must be inflated first, because hideAllDeliveryTypes and every later lookup
        // find their views inside it.
        inflate(R.layout.component_delivery_information, true)
        // сразу скрыть все типы доставки
        hideAllDeliveryTypes()
    }
    
    /**
     * Показать прогресс загрузки
     */
    fun showProgress() {
        findViewById<View>(R.id.progressForLoading).show()
        // Giving the overlay a click listener makes it clickable, so taps on it are consumed
        // instead of reaching the views underneath while loading.
        findViewById<LinearLayoutCompat>(R.id.progressForLoading).setOnClickListener {}
    }
    
    /**
     * Скрыть прогресс загрузки
     */
    fun hideProgress() {
        findViewById<View>(R.id.progressForLoading).hide()
    }
    
    /**
     * Показать информацию о доставке
     * 
     * @param deliveryMethods список методов доставки
     */
    fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>) {
        // Kept so that later taps can look up the chosen method in the same list that was
        // displayed.
        this.deliveryMethods = deliveryMethods
        // Sections shown by an earlier call are hidden first, so a type missing from the new list
        // does not stay visible.
        hideAllDeliveryTypes()
        try {
            if (deliveryMethods.isEmpty()) {
                findViewById<View>(R.id.deliveryContainer).hide()
            } else {
                findViewById<View>(R.id.deliveryContainer).show()
            }
            
            // Each type fills a fixed pair of views, so if two entries share a type, the later
            // entry's title and text overwrite the earlier one's.
            deliveryMethods.forEach {
                when (it.type) {
                    GoodsDeliveryMethodVariant.PICKUP -> {
                        findViewById<AppCompatTextView>(R.id.deliveryPickupDescription).text = it.title ?: ""
                        findViewById<AppCompatTextView>(R.id.deliveryPickupDescription1).text = it.text ?: ""
                        // Zero available stores gets the delivery_date colour; any other count,
                        // including negative, gets completedTextColor.
                        if (it.availStores == 0){ //если нет доступных магазинов
                            findViewById<AppCompatTextView>(R.id.deliveryPickupDescription1).setTextColor(R.color.delivery_date.getColorRes())
                        } else { //если есть доступные магазины
                            findViewById<AppCompatTextView>(R.id.deliveryPickupDescription1).setTextColor(R.color.completedTextColor.getColorRes())
                        }
                        findViewById<View>(R.id.pickupLayout).show()
                    }
                    GoodsDeliveryMethodVariant.DELIVERY_TO_POINT -> {
                        findViewById<AppCompatTextView>(R.id.deliveryParcelOfficeDescription).text = it.title ?: ""
                        findViewById<AppCompatTextView>(R.id.deliveryParcelOfficeDescription1).text = it.text ?: ""
                        findViewById<View>(R.id.parcelOfficeLayout).show()
                    }
                    GoodsDeliveryMethodVariant.DELIVERY_TO_POST_OFFICE -> {
                        findViewById<AppCompatTextView>(R.id.deliveryPostOfficeDescription).text = it.title ?: ""
                        findViewById<AppCompatTextView>(R.id.deliveryPostOfficeDescription1).text = it.text ?: ""
                        findViewById<View>(R.id.postOfficeLayout).show()
                    }
                    else -> {}
                }
            }
        }catch (e: Exception){
            // Any exception is only printed, which can leave some sections updated and others
            // still hidden.
            e.printStackTrace()
        }
    }
    
    /**
     * Скрыть все типы доставки
     */
    private fun hideAllDeliveryTypes() {
        findViewById<View>(R.id.pickupLayout).hide()
        findViewById<View>(R.id.parcelOfficeLayout).hide()
        findViewById<View>(R.id.postOfficeLayout).hide()
    }

    /**
     * The list passed here is used only to read the first PICKUP's duration; the other two
     * sections pass a fixed true, and showMap then works from the list stored by
     * showDeliveryInformation.
     */
    public fun setupClickListeners(deliveryMethods: ArrayList<GoodsDeliveryMethod>){
        //клик по обычному самовывозу, на карту pickup
        findViewById<LinearLayoutCompat>(R.id.pickupLayout).setOnClickListener{
            // Only the first PICKUP entry in the list given here opens the map; its duration sets
            // the flag value.
            deliveryMethods.firstOrNull { it.type == GoodsDeliveryMethodVariant.PICKUP }?.let {
                showMap(GoodsDeliveryMethodVariant.PICKUP, (it.deliveryDuration > 0))
            }
        }

        //клик по пункту выдачи, на карту parcels
        findViewById<LinearLayoutCompat>(R.id.parcelOfficeLayout).setOnClickListener {
            // For non-pickup types the flag has no effect, because getGoodsDeliveryMethod returns
            // the first entry of that type.
            showMap(GoodsDeliveryMethodVariant.DELIVERY_TO_POINT, true)
        }

        //клик по методу доставки Почта
        findViewById<LinearLayoutCompat>(R.id.postOfficeLayout).setOnClickListener {
            // Neither when in showMapV2 nor the one in showMap handles DELIVERY_TO_POST_OFFICE, so
            // this tap invokes no callback.
            showMap(GoodsDeliveryMethodVariant.DELIVERY_TO_POST_OFFICE, true)
        }
    }

    //передать выбранный способ доставки в обработчики открытия карты
    private fun showMap(variant: GoodsDeliveryMethodVariant, deliveryDurationIsNotNull: Boolean) {
        // Runs before the single-method lookup, so for PICKUP and DELIVERY_TO_POINT
        // onShowDeliveryMap fires first, then onShowPickupMap or onShowParcelOfficeMap.
        showMapV2(variant, deliveryDurationIsNotNull)

        val selectedMethod = getGoodsDeliveryMethod(variant, deliveryDurationIsNotNull)
        if (selectedMethod != null){
            when(selectedMethod.type){
                GoodsDeliveryMethodVariant.PICKUP -> {onShowPickupMap?.invoke(selectedMethod)}
                GoodsDeliveryMethodVariant.DELIVERY_TO_POINT -> {onShowParcelOfficeMap?.invoke(selectedMethod)}
                else -> {}
            }
        }
    }

    /**
     * Builds, in order, the zero-duration pickup, the positive-duration pickup and the first
     * pickup point, each only if present. If that list is non-empty and the selected method is
     * found, it passes both to onShowDeliveryMap. For example, stored [PICKUP d=0, PICKUP d=4,
     * DELIVERY_TO_POINT] with a PICKUP tap and flag true gives all three entries, with the d=4
     * pickup as the selection.
     */
    private fun showMapV2(variant: GoodsDeliveryMethodVariant, deliveryDurationIsNotNull: Boolean) {
        when(variant) {
            GoodsDeliveryMethodVariant.PICKUP,
            GoodsDeliveryMethodVariant.DELIVERY_TO_POINT -> {

                // This local list shadows the deliveryMethods field; the lookups below still read
                // the field.
                val deliveryMethods = arrayListOf<GoodsDeliveryMethod>()

                val pickupWithoutDuration: GoodsDeliveryMethod? = getGoodsDeliveryMethod(GoodsDeliveryMethodVariant.PICKUP, false)
                val pickupWithDuration: GoodsDeliveryMethod? = getGoodsDeliveryMethod(GoodsDeliveryMethodVariant.PICKUP, true)
                val parcelOffice: GoodsDeliveryMethod? = getGoodsDeliveryMethod(GoodsDeliveryMethodVariant.DELIVERY_TO_POINT, true)

                pickupWithoutDuration?.let{
                    deliveryMethods.add(it)
                }

                pickupWithDuration?.let{
                    deliveryMethods.add(it)
                }

                parcelOffice?.let{
                    deliveryMethods.add(it)
                }


                deliveryMethods.getListOrNull()?.let {
                    getGoodsDeliveryMethod(variant, deliveryDurationIsNotNull)?.let { selectedMethod ->
                        onShowDeliveryMap?.invoke(it, selectedMethod)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Turns both null and an empty list into null, so a caller can skip empty lists with a single
     * ?.let.
     */
    fun ArrayList<GoodsDeliveryMethod>?.getListOrNull() : ArrayList<GoodsDeliveryMethod>? {
        val list = this ?: return null
        return if (list.isEmpty()) null else list
    }

    /**
     * Scans in list order and returns the first match. A PICKUP matches on flag true only when its
     * duration is above zero, and on flag false only when its duration is exactly zero, so a
     * negative duration never matches. For [PICKUP d=0, PICKUP d=3], true gives the second entry
     * and false gives the first. Any other type returns its first entry whatever the flag.
     */
    private fun getGoodsDeliveryMethod(variant: GoodsDeliveryMethodVariant, deliveryDurationIsNotNull: Boolean) : GoodsDeliveryMethod?{
        deliveryMethods.forEach {
            if (it.type == variant){
                //получить правильный способ доставки
                when(variant){
                    GoodsDeliveryMethodVariant.PICKUP -> {
                        if (deliveryDurationIsNotNull){
                            if (it.deliveryDuration > 0){
                                return it
                            }
                        }else{
                            if (it.deliveryDuration == 0){
                                return it
                            }
                        }
                    }
                    else -> {
                        return it
                    }
                }
            }
        }
        // Also returned when the type is absent or no pickup has the requested duration, in which
        // case callers invoke nothing.
        return null
    }

    /**
     * Invoked by showMap when the resolved method is a pickup.
     */
    var onShowPickupMap : ((pickupDeliveryMethod: GoodsDeliveryMethod) -> Unit)? = null

    /**
     * Receives the combined list built in showMapV2 together with the entry that was tapped.
     */
    var onShowDeliveryMap : ((deliveryMethods : List<GoodsDeliveryMethod>, localSelectedMethod: GoodsDeliveryMethod) -> Unit)? = null

    /**
     * Invoked by showMap when the resolved method is a pickup point.
     */
    var onShowParcelOfficeMap: ((parcelOffice: GoodsDeliveryMethod) -> Unit)? = null
}
