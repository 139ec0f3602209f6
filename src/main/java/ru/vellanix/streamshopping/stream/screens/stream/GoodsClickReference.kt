/*
 * Builds a click callback that forwards each clicked goods item to the presenter's onGoodsClick.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem

internal fun goodsClickReference(
  presenter: StreamContract.Presenter
): (GoodsItem) -> Unit {
  return { item: GoodsItem ->
    presenter.onGoodsClick(item)
  }
}
