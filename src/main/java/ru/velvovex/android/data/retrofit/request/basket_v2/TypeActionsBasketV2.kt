package ru.velvovex.android.data.retrofit.request.basket_v2

import com.google.gson.annotations.SerializedName

/**
 * Типы событий корзины
 */
enum class TypeActionsBasketV2 {

    /** Добавляем продук в корзину */
    @SerializedName(value = "addWithFullInfo")
    ADD_TO_BASKET,

    /** Удаление продуктов из корзины */
    @SerializedName(value = "delete")
    DELETE,

    /** Выбрать все продукты в корзине */
    @SerializedName(value = "selectAll")
    SELECT_ALL,

    /** Назначить пвз */
    @SerializedName(value = "selectPickupPoint")
    SELECT_PICKUP_POINT,

    /** назначить адрес доставки */
    @SerializedName(value = "selectAddress")
    SELECT_ADDRESS,

    /** Назначить магазин */
    @SerializedName(value = "selectStore")
    SELECT_STORE,

    /** Получить информацию о доставке */
    @SerializedName(value = "getDeliveryInfo")
    SET_DELIVERY_METHOD,

    /** Получить текущее состояние корзины без изменений */
    @SerializedName(value = "get")
    GET_CURRENT_STATE,

    /** Сбросить метод доставки на пустоту */
    @SerializedName(value = "resetDeliveryMethod")
    RESET_DELIVERY_METHOD,

    /** Выбрать другой магазин */
    @SerializedName(value = "selectOtherStore")
    SELECT_OTHER_STORE,

    /** Изменить состояние корзины */
    @SerializedName(value = "change")
    CHANGE_STATE
}
