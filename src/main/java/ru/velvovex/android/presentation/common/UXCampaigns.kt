/*
 * Lists the user actions the app can report as UX campaigns, each constant carrying the string
 * alias that represents it outside the code. The aliases follow no naming rule shared with the
 * constant names, so a campaign must be looked up by its exact alias, not by a name derived from
 * the constant.
 */
package ru.velvovex.android.presentation.common

/**
 * UX action campaigns list
 */
enum class UXCampaigns(val alias: String) {
    /**
     * Constant names and aliases differ in form, for example OPEN_PROFILE_STREAMS maps to "live"
     * and OPEN_PROFILE_INFORMATION_AND_HELP to "info".
     */
    OPEN_MAIN_SCREEN("appOpen"),
    OPEN_CATALOG("catalogView"),
    OPEN_SEARCH("searchView"),
    OPEN_PRODUCT_CARD("productCard"),
    OPEN_CART("cart"),
    OPEN_PREORDER("preorder"),
    OPEN_PURCHASE("purchase"),
    OPEN_FAVORITES("favorites"),
    OPEN_CATALOG_FILTERS("useCatalogFilters"),
    OPEN_PROFILE("profile"),
    OPEN_PROFILE_YOU_VIEWED("viewedGoods"),
    OPEN_PROFILE_COUPONS("coupons"),
    OPEN_PROFILE_ORDERS("orders"),
    OPEN_PROFILE_STREAMS("live"),
    OPEN_PROFILE_REVIEWS("reviews"),
    OPEN_PROFILE_INSTALLMENT("installment"),
    OPEN_PROFILE_INFORMATION_AND_HELP("info"),
    QUICK_SEARCH_SUCCESS("quickSearchSuccess"),
    QUICK_SEARCH_FAIL("quickSearchFail"),
    FULL_SEARCH_SUCCESS("fullSearchSuccess"),
    FULL_SEARCH_FAIL("fullSearchFail"),
    LOGIN_FAIL("loginFail"),
    LOGIN_SUCCESS("loginSuccess"),
    SET_DELIVERY_METHOD("setDeliveryMethod"),
    SET_DELIVERY_STORE("setDeliveryStore"),
    SET_DELIVERY_POINT("setDeliveryPoint"),
    SET_PAYMENT_METHOD("setPaymentMethod"),
    USE_BONUSES("useBonuses"),
    USE_COUPONS("useCoupons"),
    USE_PROMO("usePromo"),
    MAIN_SLIDER("mainSlider"),
    CATALOG_SLIDER("catalogSlider"),
    USE_SEARCH_FILTERS("useSearchFilters"),
    CATALOG_GOODS_VIEW("catalogGoodsView"),
}
