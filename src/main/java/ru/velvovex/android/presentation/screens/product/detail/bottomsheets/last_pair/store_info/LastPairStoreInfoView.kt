/*
 * View contract for the store info sheet that adds nothing beyond BaseView.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info

import ru.velvovex.android.presentation.common.base.BaseView

interface LastPairStoreInfoView : BaseView {


}
