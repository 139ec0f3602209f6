/*
 * Binds one stream presenter's flows to a page of stream controls: the chat list and chat input,
 * the timeline, the current goods card, the promocode button, like animations and an auto-hiding
 * play/pause button. All collection runs in attachedScope and lives only while itemView is
 * attached to a window. Attaching starts window-inset collection and subscribes to the presenter
 * if one is bound. Detaching cancels every child of the scope. bind stores the presenter and
 * resubscribes when it changes, while unbind clears it and cancels the data job. Taps from this
 * holder's gesture detector and from rootViewEvents restart the play/pause button's two-second
 * visibility window.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.SystemClock
import androidx.core.graphics.Insets
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutGoodsSmallBinding
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutSwipeableControlsBinding
import ru.vellanix.streamshopping.stream.screens.stream.ChatState
import ru.vellanix.streamshopping.stream.screens.stream.GoodsView
import ru.vellanix.streamshopping.stream.screens.stream.PromocodeState
import ru.vellanix.streamshopping.stream.screens.stream.StreamContract
import ru.vellanix.streamshopping.stream.ui.chatview.ChatAdapter
import ru.vellanix.streamshopping.stream.ui.chatview.ChatItem
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem
import ru.vellanix.streamshopping.stream.utils.Signal
import ru.vellanix.streamshopping.stream.utils.coroutines.collectLatestWith
import ru.vellanix.streamshopping.stream.utils.coroutines.collectWith
import ru.vellanix.streamshopping.stream.widget.Bindable
import ru.vellanix.streamshopping.stream.widget.ChatInputView
import ru.vellanix.streamshopping.stream.widget.recyclerview.BindingViewHolder
import ru.vellanix.streamshopping.stream.widget.recyclerview.BorderSpacingDecoration
import ru.vellanix.streamshopping.stream.widget.recyclerview.SpacingDecoration
import ru.vellanix.streamshopping.stream.widget.recyclerview.context

internal class ControlsViewHolder(
        parent: ViewGroup,
        private val windowInsetsSrc: StateFlow<WindowInsetsCompat?>,
        private val rootViewEvents: RootViewEvents,
) : BindingViewHolder<SslibLayoutSwipeableControlsBinding>(SslibLayoutSwipeableControlsBinding::inflate, parent), Bindable {

    /**
     * The scope itself is never cancelled, only its children on detach, so it can launch again
     * after the view is re-attached. Main.immediate runs collectors without redispatching when
     * already on the main thread.
     */
    private val attachedScope = CoroutineScope(Dispatchers.Main.immediate)

    private val chatAdapter = ChatAdapter()
    private val connectingText: CharSequence = context.getText(R.string.sslib_chat_input_connecting_text)
    private val chatInputDisabledText: CharSequence = context.getText(R.string.sslib_chat_input_disabled_text)
    private val notAuthorizedText: CharSequence = context.getText(R.string.sslib_chat_input_auth_text)
    private val preparingText: CharSequence = context.getText(R.string.sslib_chat_input_preparing_text)
    private val promocodeText: CharSequence = context.getText(R.string.sslib_promocode_title)
    /**
     * Holds the like button's on-screen centre as [x, y]. It stays (0, 0) until the first layout
     * after attach.
     */
    private val likeButtonCenterOnScreen = intArrayOf(0, 0)
    /**
     * addTarget limits the transition to the play/pause button, so other views under ui.root are
     * not animated by it.
     */
    private val playPauseButtonTransition = AutoTransition().addTarget(ui.playPauseButton)

    /**
     * Null between unbind and the next bind. Every listener calls it with ?., so clicks in that
     * gap are ignored.
     */
    private var presenter: StreamContract.Presenter? = null
    private var dataCollectingJob: Job? = null
    private var goodsView: GoodsView? = null

    /**
     * With no replay and one buffer slot that drops the newest value on overflow, tryEmit from the
     * gesture listener never suspends. A tap arriving while the slot is full is lost.
     */
    private val tapUpEvents = MutableSharedFlow<Signal>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    /**
     * Converts the button's top-left screen location into its centre. For example, a 40×60 button
     * at (100, 500) gives (120, 530).
     */
    private val likeButtonLayoutListener = View.OnLayoutChangeListener {
        _, _, _, _, _, _, _, _, _ ->
        ui.likeButton.getLocationOnScreen(likeButtonCenterOnScreen)
        likeButtonCenterOnScreen[0] += ui.likeButton.width / 2
        likeButtonCenterOnScreen[1] += ui.likeButton.height / 2
    }

    init {
        ui.chatInput.onSendButtonClickListener = {
            presenter?.onChatSendMessageClick(ui.chatInput.text.toString())
        }

        // Reuses a goods layout already placed in the container, if there is one. Otherwise
        // setCurrentGoods inflates it on first use.
        ui.goodsContainer.children.firstOrNull()?.also { view ->
            goodsView = GoodsView(SslibLayoutGoodsSmallBinding.bind(view))
        }

        ui.basket.setOnClickListener { presenter?.onGoodsButtonClick() }
        ui.shareButton.setOnClickListener { presenter?.onShareButtonClick() }
        ui.likeButton.setOnClickListener { presenter?.onLikeButtonClick() }
        ui.timeline.seekListener = { presenter?.onSeekToPositionRequested(it) }
        ui.playPauseButton.setOnClickListener { presenter?.onPlayPauseClick() }

        // Before any presenter data arrives, this hides both the chat input and the timeline.
        resolveChatInputState(ChatState.NotAvailable, isTimelineAvailable = false)
        resolveTimelineState(ChatState.NotAvailable, isTimelineAvailable = false)
    }

    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ui.likeButton.addOnLayoutChangeListener(likeButtonLayoutListener)

            // Runs in attachedScope, so the detach handler stops it. Null insets are skipped until
            // the first real value.
            windowInsetsSrc.filterNotNull().collectWith(attachedScope) { windowInsets ->
                onWindowInsetsChanged(windowInsets)
            }

            // Passing false still resubscribes after a re-attach, because the detach cancelled
            // dataCollectingJob and it is no longer active.
            presenter?.also { maybeSubscribeData(it, false) }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // This cancels the inset collector and dataCollectingJob, which are both children of
            // attachedScope.
            attachedScope.coroutineContext.cancelChildren()
            ui.likeButton.removeOnLayoutChangeListener(likeButtonLayoutListener)
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Must always return true so onSingleTapUp will be called
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap only emits a signal. Returning false leaves the tap unconsumed by this
            // listener.
            tapUpEvents.tryEmit(Signal)
            return false
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    init {
        // Property initializers and init blocks run in source order, so this listener and the
        // detector already exist at this point, unlike in the first init block.
        itemView.addOnAttachStateChangeListener(onAttachStateChangeListener)
        ui.root.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        // The chat list feeds the same detector, so taps over messages also show the play/pause
        // button.
        ui.chatList.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        setupChatList()
    }

    /**
     * Rebinding the same presenter while its job is active does nothing. A different presenter
     * cancels the old job and starts a new one, but only while attached.
     */
    fun bind(item: ControlsItem) {
        val isPresenterChanged = presenter != item.presenter
        presenter = item.presenter
        maybeSubscribeData(item.presenter, isPresenterChanged)
    }

    /**
     * Only the data job stops here. Inset collection continues until the view detaches.
     */
    override fun unbind() {
        presenter = null
        dataCollectingJob?.cancel()
    }

    /**
     * Moves the start, end and bottom guidelines by the insets selected by insetsTypeMask. The top
     * inset is not applied.
     */
    internal fun onWindowInsetsChanged(windowInsets: WindowInsetsCompat) {
        val insets: Insets = windowInsets.getInsets(insetsTypeMask)

        ui.startInsetGuideline.setGuidelineBegin(insets.left)
        ui.endInsetGuideline.setGuidelineEnd(insets.right)
        ui.bottomInsetGuideline.setGuidelineEnd(insets.bottom)
    }

    private fun setupChatList() {
        ui.chatList.adapter = chatAdapter
        val resources = itemView.resources
        val itemHorizontalSpacing = resources.getDimension(R.dimen.sslib_chat_horizontal_padding).toInt()
        // Each item gets half the configured spacing above and below, so two neighbours are
        // separated by the full value. For example, 16 becomes 8 + 8. The header and footer
        // decorations then add another half at the list edges.
        val itemVerticalSpacing = resources.getDimension(R.dimen.sslib_chat_items_vertical_spacing).toInt() / 2
        ui.chatList.addItemDecoration(SpacingDecoration(
                start = itemHorizontalSpacing,
                top = itemVerticalSpacing,
                end = itemHorizontalSpacing,
                bottom = itemVerticalSpacing,
        ))
        ui.chatList.addItemDecoration(BorderSpacingDecoration(
                BorderSpacingDecoration.Type.HEADER,
                0,
                itemVerticalSpacing,
                0,
                0
        ))
        ui.chatList.addItemDecoration(BorderSpacingDecoration(
                BorderSpacingDecoration.Type.FOOTER,
                0,
                0,
                0,
                itemVerticalSpacing
        ))
        ui.chatList.layoutManager = LinearLayoutManager(context).apply {
            // Stacking from the end keeps a short chat anchored to the bottom of the list.
            stackFromEnd = true
        }
    }

    /**
     * When detached, this does nothing. The attach listener calls it again later. A new job starts
     * only if none is active or the presenter changed, and any previous job is cancelled first.
     */
    private fun maybeSubscribeData(presenter: StreamContract.Presenter, isPresenterChanged: Boolean) {

        if (itemView.isAttachedToWindow) {
            if (dataCollectingJob?.isActive != true || isPresenterChanged) {
                dataCollectingJob?.cancel()
                dataCollectingJob = subscribeData(presenter)
            }
        }
    }

    private fun subscribeData(presenter: StreamContract.Presenter): Job {

        // Every collector below is launched inside this one job, so cancelling dataCollectingJob
        // stops all of them together.
        return attachedScope.launch {

            // Duration and position are read from the presenter by polling once a second rather
            // than collected as flows.
            subscribePositionAndDuration(presenter, this)

            subscribePlayPauseButtonVisibility(presenter, this)

            presenter.chatItems.collectLatestWith(this) { items -> setChatItems(items) }

            presenter.currentGoods.collectLatestWith(this) { goodsItem -> setCurrentGoods(goodsItem) }

            // combine waits until both flows have produced a value. It then hands the chat input
            // and the timeline the same pair, so each one reacts to any change in either flow.
            combine(presenter.chatState, presenter.isTimelineAvailable) { chatState, isAvailable -> chatState to isAvailable }
                    .collectLatestWith(this) { (chatState, isAvailable) ->
                        resolveChatInputState(chatState, isAvailable)
                        resolveTimelineState(chatState, isAvailable)
                    }

            presenter.promocodeState.collectLatestWith(this) { state -> onPromocodeButtonStateChanged(state) }

            // Plain collect rather than collectLatest, so each like command plays its animation.
            presenter.likeShowCommands.collectWith(this) { unit -> showLike(unit) }
        }
    }

    private fun subscribePositionAndDuration(
            presenter: StreamContract.Presenter,
            scope: CoroutineScope,
    ) {

        scope.launch {
            while (isActive) {
                ui.timeline.durationMs = presenter.durationMs
                ui.timeline.positionMs = presenter.positionMs
                delay(1000L)
            }
        }
    }

    private fun subscribePlayPauseButtonVisibility(
            presenter: StreamContract.Presenter,
            scope: CoroutineScope,
    ) {
        // The initial Signal shows the button for two seconds as soon as pausing becomes
        // available, even without a tap.
        val showButtonEvents = merge(rootViewEvents.tapUpEvents, tapUpEvents)
                .onStart { emit(Signal) }

        // Automatically show/hide play/pause button
        presenter.isPauseAvailable.collectLatestWith(scope) { isPauseAvailable ->
            if (isPauseAvailable) {
                // collectLatest cancels a pending hide on every new tap. Taps at 0 s and 1.5 s
                // hide the button at about 3.5 s.
                showButtonEvents.collectLatest {
                    showPlayPauseButton()
                    delay(2000)
                    hidePlayPauseButton()
                }
            } else {
                // When isPauseAvailable turns false, collectLatestWith cancels the tap collector
                // above, and the button is hidden.
                hidePlayPauseButton()
            }
        }
    }

    private fun setChatItems(chatItems: List<ChatItem>) {
        val chatList = ui.chatList
        // isInvisible keeps the list's layout space while it is empty.
        chatList.isInvisible = chatItems.isEmpty()

        // Auto-scroll only when the last message was visible and new messages follow it
        val showLastItem = chatItems.isNotEmpty() && chatAdapter.itemCount > 0 && run {
            val lastVisiblePosition = (ui.chatList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastVisiblePosition == chatAdapter.itemCount - 1) {
                val lastItemIndex = chatItems.indexOf(chatAdapter.getItem(lastVisiblePosition))
                // If the previous last item is missing from the new list, the index is -1 and the
                // list scrolls too. For example, an adapter of 10 with position 9 visible and a
                // new list of 12 holding that item at index 9 gives 9 >= 11, which is false, so it
                // scrolls. An identical list gives 9 >= 9, so it does not.
                !(lastItemIndex >= chatItems.lastIndex && lastItemIndex != -1)
            } else {
                false
            }
        }

        // The visible position is read before the new items replace the adapter's contents.
        chatAdapter.setItems(chatItems)

        if (showLastItem) {
            ui.chatList.smoothScrollToPosition(chatItems.size)
        }
    }

    private fun setCurrentGoods(goodsItem: GoodsItem?) {
        if (goodsItem == null) {
            // Hiding keeps goodsView, so the next non-null item binds into the same view without
            // inflating again.
            ui.goodsContainer.isGone = true
        } else {
            ui.goodsContainer.isVisible = true
            if (this.goodsView == null) {
                val inflater = LayoutInflater.from(context)
                // attachToRoot is true, so the inflated card is added straight into
                // goodsContainer.
                this.goodsView = GoodsView(SslibLayoutGoodsSmallBinding.inflate(inflater, ui.goodsContainer, true))
            }
            // Non-null here because either the branch above or the init block assigned it.
            val goodsView = this.goodsView!!
            goodsView.bind(goodsItem, ::onCurrentGoodsClick)
        }
    }

    private fun resolveChatInputState(chatState: ChatState, isTimelineAvailable: Boolean) {
        // Only NotAuthorized sets a click handler. Every exit path assigns the listener, so an
        // earlier authorize handler is cleared whenever the state changes.
        var onServiceMessageClick: (() -> Unit)? = null

        // When the timeline is available, the chat input is hidden whatever the chat state is.
        if (isTimelineAvailable) {
            ui.chatInput.isGone = true
            ui.chatInput.onServiceMessageClickListener = onServiceMessageClick
            return
        }

        val chatInput = ui.chatInput

        when (chatState) {
            is ChatState.Ready -> {
                chatInput.state = ChatInputView.InputState
                chatInput.sendButtonEnabled = true
                chatInput.avatarUrl = chatState.avatarUrl
            }

            is ChatState.ReadyReadOnly -> {
                chatInput.state = ChatInputView.ServiceMessageState(chatInputDisabledText)
                chatInput.sendButtonEnabled = false
                chatInput.avatarUrl = chatState.avatarUrl
            }

            is ChatState.Connecting -> {
                chatInput.state = ChatInputView.ServiceMessageState(connectingText)
                chatInput.sendButtonEnabled = false
                chatInput.avatarUrl = chatState.avatarUrl
            }

            is ChatState.Authorizing -> {
                // Authorizing shows the same connecting text as Connecting.
                chatInput.state = ChatInputView.ServiceMessageState(connectingText)
                chatInput.sendButtonEnabled = false
                chatInput.avatarUrl = chatState.avatarUrl
            }

            ChatState.NotAuthorized -> {
                chatInput.state = ChatInputView.ServiceMessageState(notAuthorizedText)
                chatInput.sendButtonEnabled = false
                chatInput.avatarUrl = null
                onServiceMessageClick = ::onAuthorizeClick
            }

            ChatState.Preparing -> {
                chatInput.state = ChatInputView.ServiceMessageState(preparingText)
                chatInput.sendButtonEnabled = false
                chatInput.avatarUrl = null
            }

            ChatState.NotAvailable -> {
                chatInput.isGone = true
                chatInput.onServiceMessageClickListener = onServiceMessageClick
                return
            }
        }

        // The input is shown only after its state, send button and avatar have been set.
        chatInput.isVisible = true
        chatInput.onServiceMessageClickListener = onServiceMessageClick
    }

    private fun resolveTimelineState(chatState: ChatState, isTimelineAvailable: Boolean) {
        // For example, an available timeline with a Ready chat stays hidden. An available timeline
        // with ReadyReadOnly or NotAvailable is shown.
        ui.timeline.isVisible = isTimelineAvailable && when (chatState) {
            is ChatState.ReadyReadOnly,
            ChatState.NotAvailable -> true

            else -> false
        }
    }

    /**
     * This is called through collectLatest, so a new promocode state cancels a running countdown.
     */
    private suspend fun onPromocodeButtonStateChanged(state: PromocodeState) {
        // The listener is cleared first so a click handler from the previous state does not
        // survive. States other than NotAvailable and Available leave visibility unchanged and
        // have no listener.
        ui.promocodeButton.setOnClickListener(null)
        if (state == PromocodeState.NotAvailable) {
            ui.promocodeButton.visibility = View.GONE
        } else if (state is PromocodeState.Available) {
            ui.promocodeButton.visibility = View.VISIBLE

            while (currentCoroutineContext().isActive) {
                // The remaining time is recomputed from elapsedRealtime on each pass, so delays
                // longer than a second do not make the countdown drift.
                val timeToPromocodeMs = state.promocodeTimeElapsedRealtimeMs - SystemClock.elapsedRealtime()

                // The loop exits once the target time is reached. The button is then enabled with
                // the promocode title and a click handler.
                if (timeToPromocodeMs <= 0L) {
                    ui.promocodeButton.isEnabled = true
                    ui.promocodeButton.text = promocodeText
                    ui.promocodeButton.setOnClickListener(::onPromocodeButtonClick)
                    break
                } else {
                    val timerText = promocodeTimerText(timeToPromocodeMs)
                    ui.promocodeButton.text = timerText
                    ui.promocodeButton.isEnabled = false
                    delay(1000L)
                }
            }
        }
    }

    private fun showLike(unit: Unit) {
        // Before the first layout after attach, the animation starts from (0, 0).
        ui.likeView.showLike(likeButtonCenterOnScreen[0], likeButtonCenterOnScreen[1])
    }

    private fun showPlayPauseButton() {
        // Checking the current visibility avoids starting a transition for a change that would not
        // happen when taps repeat.
        if (ui.playPauseButton.visibility != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(ui.root, playPauseButtonTransition)
            ui.playPauseButton.visibility = View.VISIBLE
        }
    }

    private fun hidePlayPauseButton() {
        if (ui.playPauseButton.visibility != View.GONE) {
            TransitionManager.beginDelayedTransition(ui.root, playPauseButtonTransition)
            ui.playPauseButton.visibility = View.GONE
        }
    }

    private fun onCurrentGoodsClick() {
        presenter?.onCurrentGoodsClick()
    }

    private fun onAuthorizeClick() {
        presenter?.onAuthorizeButtonClick()
    }

    private fun onPromocodeButtonClick(view: View) {
        presenter?.onPromocodeButtonClick()
    }

    private fun promocodeTimerText(timeToPromocodeMs: Long): String {

        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeToPromocodeMs)
        // Seconds are taken from the remainder after whole minutes and truncated. For example,
        // 125,999 ms gives 2 minutes and 5 seconds, formatted as "02:05". Minutes are not capped
        // at 59, so 3,600,000 ms shows "60:00".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeToPromocodeMs - TimeUnit.MINUTES.toMillis(minutes))

        return String.format("%02d:%02d", minutes, seconds)
    }
}
