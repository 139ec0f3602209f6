/*
 * Response body read as a plain list of GoodsDeliveryInformationData entries.
 */
package ru.velvovex.android.data.retrofit.response.catalog

class GoodsDeliveryInformationResponse : ArrayList<GoodsDeliveryInformationData>()
