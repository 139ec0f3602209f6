/*
 * Binds presenter flows to the controls view holder by collecting each flow in the caller's scope
 * and writing its values onto views or adapters, so every subscription lives until that scope is
 * cancelled. Most collectors start with launchIn and run side by side. The promocode collector
 * uses collectLatest, so a new code cancels handling of the previous one. Position, duration and
 * play/pause visibility are handed to the holder's own subscribe methods.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.vellanix.streamshopping.stream.screens.stream.ChatState
import ru.vellanix.streamshopping.stream.screens.stream.StreamContract

internal class ControlsViewHolderSubscribeData1(private val presenter: StreamContract.Presenter, private val holder: ControlsViewHolder) {

	suspend operator fun invoke(scope: CoroutineScope) {
		presenter.chatItems
			.onEach { items ->
				with(holder) {
					chatListAdapter.submitList(items)
				}
			}
			.launchIn(scope)
		presenter.currentGoods
			.onEach { item ->
				with(holder) {
					// Null goods are skipped, so the product adapter only receives non-null items.
					item ?: return@onEach
					productAdapter.addItem(item, true)
				}
			}
			.launchIn(scope)
		presenter.availableGoodsQuantity
			.onEach {
				holder.ui.goods.text = it.toString()
				// The badge shows only for a positive count: 3 shows "3" with the badge, while 0
				// shows "0" without it.
				holder.ui.badge.isVisible = it > 0
			}
			.launchIn(scope)
		presenter
			.isSharingEnabled()
			.onEach { isEnabled -> holder.ui.shareButton.isVisible = isEnabled }
			.launchIn(scope)
		presenter
			.isLikeButtonEnabled()
			.onEach { isEnabled -> holder.ui.likeButton.isVisible = isEnabled }
			.launchIn(scope)
		// Controls are hidden without a timeline or while the chat is static
		combine(
			presenter.chatState,
			presenter.isTimelineAvailable()
		) { chatState, isTimelineAvailable ->
			val hideControls = !isTimelineAvailable || chatState is ChatState.Static
			holder.ui.controlsGroup.isVisible = !hideControls
		}
			.launchIn(scope)
		presenter.likeShowCommands.onEach { holder.showLike(it) }.launchIn(scope)
		scope.launch {
			presenter.promocodeState.collectLatest {
				// A null or blank code, or a closed goods/description panel, leaves the promocode
				// views unchanged.
				if (it.isNullOrBlank() || !holder.isGoodsOrDescriptionOpen) return@collectLatest
				with(holder) {
					with(ui) {
						promocodeFab.isVisible = true
						promocodeCount.isVisible = true
						promocodeCount.text = "1"
					}
					if (isTimelineAvailable) {
						showPromocodeSnapshot(it)
					} else {
						if (ui.goodsContainer.isVisible) {
							showPromocodeSnapshot(it)
						}
						// The flag is set only in the transition callback, so the swipe hint is
						// attempted again on later codes until that callback runs.
						if (!HiddenPreferences.promocodeSwipeShowed) {
							ui.root.transitionToEnd {
								HiddenPreferences.promocodeSwipeShowed = true
							}
						}
					}
					if (isTimelineAvailable && !HiddenPreferences.likeSwipeShowed) {
						// The listener is installed only while the like-swipe flag is unset.
						promocodeListener = FabPromocodeListener {
							showPromocodeSnapshot(it)
							HiddenPreferences.likeSwipeShowed = true
						}
					}
				}
			}
		}
		presenter
			.isPlayWhenReady()
			.onEach { holder.ui.playPauseButton.isActivated = it }
			.launchIn(scope)
		holder.subscribePositionAndDuration(presenter, scope)
		holder.subscribePlayPauseButtonVisibility(presenter, scope)
	}
}
