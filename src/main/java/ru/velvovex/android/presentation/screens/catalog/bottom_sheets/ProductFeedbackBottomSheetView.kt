/*
 * Lists the calls the feedback presenter makes on its bottom sheet. The interface-level
 * OneExecution strategy delivers each command once and does not replay it on reattach.
 */
package ru.velvovex.android.presentation.screens.catalog.bottom_sheets

import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.presentation.common.base.BaseView

@OneExecution
interface ProductFeedbackBottomSheetView : BaseView {
    fun showProductForFeedback(products: List<ProductReviewInfo>)
    fun closeBottomSheet()
    fun dismissBottomSheet()
    fun showProgress()
    fun hideProgress()
}
