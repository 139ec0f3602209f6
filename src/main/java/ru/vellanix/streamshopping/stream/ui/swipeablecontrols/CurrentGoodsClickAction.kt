/*
 * Zero-argument callback forwarding each call to the holder's onCurrentGoodsClick.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

private class CurrentGoodsClickAction(private val holder: ControlsViewHolder) : () -> Unit {
    
    override fun invoke() {
        holder.onCurrentGoodsClick()
    }
}
