/*
 * Drives a video screen with an overlay of controls, a goods bottom sheet, dialogs and status
 * text, all fed by an injected presenter. onCreate injects the presenter, which needs parameters
 * from the arguments or the host activity. onViewCreated binds the layout, adds the player view,
 * wires touch, insets and the goods list, then starts collecting presenter flows. The state flow
 * chooses one of five screen modes, and each mode launches its own collectors in a separate scope
 * that is emptied on every state change. The binding, the two scopes, the error dialog and the
 * bottom-sheet behavior are shared by these methods, so any ui access is valid only between
 * onViewCreated and onDestroyView.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.content.Context
import android.os.Bundle
import android.util.Rational
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor
import com.facebook.imagepipeline.request.Postprocessor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.core.mvp.presenter.attachToLifecycle
import ru.vellanix.streamshopping.stream.databinding.SslibFragmentStreamBinding
import ru.vellanix.streamshopping.stream.di.components.AppComponentHolder
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeFragment
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeParameters
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsAdapter
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.ControlsItem
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.RootViewEvents
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.SpaceItem
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.SwipeableControlsAdapter
import ru.vellanix.streamshopping.stream.utils.Signal
import ru.vellanix.streamshopping.stream.utils.image.setImage
import ru.vellanix.streamshopping.stream.utils.putParameters
import ru.vellanix.streamshopping.stream.utils.ui.WindowInsetsToGuidelineHelper
import ru.vellanix.streamshopping.stream.videoplayer.PlayerViewHelper
import ru.vellanix.streamshopping.stream.widget.recyclerview.SpacingDecoration

internal class StreamFragment : Fragment(R.layout.sslib_fragment_stream), StreamContract.View {

    @Inject
    internal lateinit var presenter: StreamContract.Presenter

    /**
     * Main.immediate lets a collector started on the main thread apply values without an extra
     * dispatch. This scope holds the subscriptions launched by subscribeUiState, which last as
     * long as the view.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Collectors launched by the show*State methods live here, apart from the long-lived
     * subscriptions in uiScope. This lets them be cancelled as a group when the view goes away.
     * They are also cancelled on every state change, before the new state launches its own.
     */
    private val uiStateScope = CoroutineScope(Dispatchers.Main.immediate)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before anything else uses it; getParameters needs the
        // arguments or the host activity, and both are reachable by onCreate.
        AppComponentHolder.get().streamComponent().create(this, getParameters()).inject(this)
        super.onCreate(savedInstanceState)
        // Built once and reused by showEndOfContent for the blurred background.
        blurPostprocessor = BlurPostProcessor(25, requireContext())
        presenter.attachToLifecycle(this, this)
        // Read once here; setAvailableGoods depends on it already being set when the first content
        // state arrives.
        goodsText = getString(R.string.sslib_goods)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private var errorDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set first, because every ui access below goes through the non-null
        // assertion in ui.
        _binding = SslibFragmentStreamBinding.bind(view)
        addPlayerView()
        setupSwipeableControls()
        // Window insets are turned into positions of the four guidelines that other views are laid
        // out against.
        ui.container.setOnApplyWindowInsetsListener(
            WindowInsetsToGuidelineHelper(
                startGuideline = ui.startInsetGuideline,
                topGuideline = ui.topInsetGuideline,
                endGuideline = ui.endInsetGuideline,
                bottomGuideline = ui.bottomInsetGuideline
            )
        )
        ui.closeButton.setOnClickListener { presenter.onCloseButtonClick() }
        ui.endOfContentMessage.setOnClickListener { presenter.onRestartPlaybackClick() }
        setupGoodsList()
        // Every touch on the root goes to the gesture detector; the listener's onDown returns
        // true, so the detector keeps getting the rest of the gesture and can report a single tap
        // up.
        ui.root.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        // Subscribed last, so the first state emission finds every view, adapter and listener
        // already set up.
        subscribeUiState()
    }

    private var playerViewHelper: PlayerViewHelper? = null

    override fun onStart() {
        super.onStart()
        // The player is attached only while the fragment is started and is detached again in
        // onStop.
        playerViewHelper?.setVideoPlayer(presenter.videoPlayer)
    }

    override fun onStop() {
        playerViewHelper?.setVideoPlayer(null)
        super.onStop()
    }

    override fun onDestroyView() {
        errorDialog?.dismiss()
        // Collectors are cancelled before the binding is cleared, because any collector still
        // running after that would throw when it touches ui.
        uiStateScope.coroutineContext.cancelChildren()
        uiScope.coroutineContext.cancelChildren()
        ui.root.setOnTouchListener(null)
        ui.swipeableControls.adapter = null
        ui.swipeableControls.setOnApplyWindowInsetsListener(null)
        ui.goodsListContainer.goodsList.adapter = null
        _binding = null
        // goodsAdapter is a fragment field that outlives the view, so its click callback, which
        // holds the presenter, is cleared here.
        goodsAdapter.onGoodsClick = null
        playerViewHelper?.setVideoPlayer(null)
        playerViewHelper = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both scopes are cancelled for good only here; onDestroyView just empties them, so a
        // recreated view can launch into them again.
        uiStateScope.cancel()
        uiScope.cancel()
    }

    private fun subscribeUiState() {
        uiScope.launch { presenter.videoAspectRatio.collect { aspectRatio -> setVideoAspectRatio(aspectRatio) } }
        uiScope.launch { presenter.goodsListShowCommands.collect { goods -> showGoodsList(goods) } }
        // The emitted value is ignored. The press goes through the activity's back dispatcher, so
        // backPressedCallback runs first and an open goods list is hidden rather than the screen
        // closed.
        uiScope.launch { presenter.closeCommands.collect { close -> requireActivity().onBackPressed() } }
        uiScope.launch { presenter.showPromocodeCommands.collect { parameters -> showPromocode(parameters) } }
        uiScope.launch { presenter.sdkVersionName.collect { versionName -> ui.sdkVersion.text = versionName } }
        uiScope.launch { presenter.isSdkVersionNameShown.collect { visible -> setSdkVersionNameVisible(visible) } }
        uiScope.launch {
            presenter.state.collect { state ->
                uiStateScope.coroutineContext.cancelChildren()
                when (state) {
                    ProgressState -> showProgress()
                    is NotStartedState -> showNotStarted(state)
                    ContentState -> showContent()
                    EndOfContentState -> showEndOfContent()
                    is ErrorState -> showError(state)
                }
            }
        }
    }

    /**
     * GONE frees the layout space while INVISIBLE keeps it. The same dialog cleanup as the other
     * modes drops any dialog left over from an error state.
     */
    private fun showProgress() {
        ui.backgroundImage.visibility = View.INVISIBLE
        ui.playerViewContainer.visibility = View.INVISIBLE
        ui.mainProgressBar.visibility = View.VISIBLE
        ui.topGradient.visibility = View.INVISIBLE
        ui.title.visibility = View.INVISIBLE
        ui.subtitle.visibility = View.INVISIBLE
        ui.viewers.visibility = View.INVISIBLE
        ui.swipeableControls.visibility = View.INVISIBLE
        ui.message.visibility = View.GONE
        ui.endOfContentMessage.visibility = View.GONE
        errorDialog?.dismiss()
        errorDialog = null
    }

    /**
     * Both patterns use the default locale and time zone: a day.month.year date and a 24-hour
     * hours:minutes time.
     */
    private val dataFormatter = SimpleDateFormat("dd.MM.yyyy")
    private val timeFormatter = SimpleDateFormat("HH:mm")

    private fun showNotStarted(state: NotStartedState) {
        with(ui) {
            this.backgroundImage.visibility = View.VISIBLE
            // This collector lives in uiStateScope, so the next state change stops the image
            // updates.
            uiStateScope.launch { presenter.backgroundImageUrl.collect { imageUrl -> backgroundImage.setImage(imageUrl) } }
            this.playerViewContainer.visibility = View.INVISIBLE
            this.mainProgressBar.visibility = View.GONE
            this.topGradient.visibility = View.VISIBLE
            this.title.visibility = View.INVISIBLE
            this.subtitle.visibility = View.INVISIBLE
            this.viewers.visibility = View.INVISIBLE
            this.swipeableControls.visibility = View.INVISIBLE
            this.message.visibility = View.VISIBLE
            this.endOfContentMessage.visibility = View.GONE
            // Date and time are formatted once when the mode is entered; only the title is live,
            // so the message is rebuilt with the same date and time whenever the title changes.
            val date = dataFormatter.format(state.startTimeMs)
            val time = timeFormatter.format(state.startTimeMs)
            uiStateScope.launch {
                presenter.title.collect { title ->
                    message.text = getString(R.string.sslib_message_not_started, title, date, time)
                }
            }
        }
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun showEndOfContent() {
        with(ui) {
            backgroundImage.visibility = View.VISIBLE
            // Same image source as the other modes, but drawn through the shared blur
            // postprocessor.
            uiStateScope.launch { presenter.backgroundImageUrl.collect { imageUrl -> backgroundImage.setImage(imageUrl, blurPostprocessor) } }
            playerViewContainer.visibility = View.INVISIBLE
            mainProgressBar.visibility = View.GONE
            topGradient.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            viewers.visibility = View.INVISIBLE
            swipeableControls.visibility = View.INVISIBLE
            message.visibility = View.GONE
            endOfContentMessage.visibility = View.VISIBLE
            // this@with is needed because the lambda parameter title shadows the ui view of the
            // same name.
            uiStateScope.launch { presenter.title.collect { title -> this@with.title.text = title } }
            uiStateScope.launch { presenter.subtitle.collect { subtitle -> this@with.subtitle.text = subtitle } }
        }
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun showError(state: ErrorState) {
        with(ui) {
            this.backgroundImage.visibility = View.INVISIBLE
            this.playerViewContainer.visibility = View.INVISIBLE
            // The error mode hides the content and shows the main progress bar behind the modal
            // dialog.
            this.mainProgressBar.visibility = View.VISIBLE
            this.topGradient.visibility = View.INVISIBLE
            this.title.visibility = View.INVISIBLE
            this.subtitle.visibility = View.INVISIBLE
            this.viewers.visibility = View.INVISIBLE
            this.swipeableControls.visibility = View.INVISIBLE
            this.message.visibility = View.GONE
            this.endOfContentMessage.visibility = View.GONE
        }
        errorDialog?.dismiss()
        // The dialog cannot be cancelled, so its OK button is the only way out, and it goes
        // through the same presenter handler as the close button.
        errorDialog = AlertDialog.Builder(requireContext())
            .setMessage(state.text)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                presenter.onCloseButtonClick()
            }
            .create()
        errorDialog!!.show()
    }

    private fun showContent() {
        with(ui) {
            backgroundImage.visibility = View.VISIBLE
            playerViewContainer.visibility = View.VISIBLE
            mainProgressBar.visibility = View.GONE
            topGradient.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            swipeableControls.visibility = View.VISIBLE
            message.visibility = View.GONE
            endOfContentMessage.visibility = View.GONE
        }
        errorDialog?.dismiss()
        errorDialog = null
        // viewers visibility is not set in this mode; setViewersCount decides it from each emitted
        // count.
        uiStateScope.launch { presenter.title.collect { title -> ui.title.text = title } }
        uiStateScope.launch { presenter.subtitle.collect { subtitle -> ui.subtitle.text = subtitle } }
        uiStateScope.launch { presenter.backgroundImageUrl.collect { url -> ui.backgroundImage.setImage(url) } }
        uiStateScope.launch { presenter.viewersCount.collect { count -> setViewersCount(count) } }
        uiStateScope.launch { presenter.availableGoodsQuantity.collect { count -> setAvailableGoods(count) } }
        uiStateScope.launch { presenter.isPlayerProgressVisible.collect { visible -> setPlayerProgressVisible(visible) } }
    }

    /**
     * A null count hides the label and frees its space; for example, 1500 is shown as the text
     * 1500.
     */
    private fun setViewersCount(viewersCount: Long?) {
        if (viewersCount == null) {
            ui.viewers.visibility = View.GONE
        } else {
            ui.viewers.visibility = View.VISIBLE
            ui.viewers.text = viewersCount.toString()
        }
    }

    private lateinit var goodsText: String

    private fun setAvailableGoods(quantity: Int) {
        // The label is the goods string, a space and the number, so a quantity of 3 puts " 3"
        // after that string.
        ui.goodsListContainer.title.text = "$goodsText $quantity"
    }

    private fun setPlayerProgressVisible(isVisible: Boolean) {
        // In content mode the main progress bar doubles as the player's loading indicator;
        // INVISIBLE keeps its layout space.
        ui.mainProgressBar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun setSdkVersionNameVisible(isVisible: Boolean) {
        ui.sdkVersion.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setVideoAspectRatio(aspectRatio: Rational) {
        // A NaN ratio is skipped, so the container keeps its previous ratio; a valid 16/9 becomes
        // about 1.778.
        if (aspectRatio == Rational.NaN) {
            return
        }
        ui.playerViewContainer.setAspectRatio(aspectRatio.toFloat())
    }

    private fun showGoodsList(goods: List<GoodsItem>) {
        // Drops focus from whatever view in the fragment holds it before the sheet opens.
        view?.findFocus()?.clearFocus()
        goodsAdapter.setItems(goods)
        // Before setupGoodsList runs, goodsListBehavior is null, so the items are set but the
        // sheet is not expanded.
        goodsListBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private var _binding: SslibFragmentStreamBinding? = null
    /**
     * Throws NullPointerException when used outside the span from onViewCreated to onDestroyView.
     */
    internal val ui get() = _binding!!

    private fun addPlayerView() {
        playerViewHelper = PlayerViewHelper.create(requireContext()).also {
            with(it.view) {
                // The screen stays on while this player view is attached to the window.
                keepScreenOn = true
                ui.playerViewContainer.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
    }

    /**
     * tryEmit never suspends: a single signal waits in the buffer, and further taps are dropped
     * until a collector takes it. With no collectors at all, emitted signals are discarded.
     */
    private val tapUpEvents = MutableSharedFlow<Signal>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    private val rootViewEvents = object : RootViewEvents {
        override val tapUpEvents: Flow<Signal>
            get() = this@StreamFragment.tapUpEvents
    }

    /**
     * The adapter is a fragment field and survives view recreation, which is why
     * setupSwipeableControls seeds it only when it is empty.
     */
    internal val swipeableControlsAdapter = SwipeableControlsAdapter(rootViewEvents)

    private fun setupSwipeableControls() {
        ui.swipeableControls.setOnApplyWindowInsetsListener(SwipeableControlsInsetsListener(this@StreamFragment))
        ui.swipeableControls.adapter = swipeableControlsAdapter
        if (swipeableControlsAdapter.itemCount < 1) {
            // Seeds two items, the controls bound to the presenter and then a spacer.
            swipeableControlsAdapter.setItems(listOf(ControlsItem(0, presenter), SpaceItem(1)))
        }
    }

    internal lateinit var blurPostprocessor: Postprocessor
    private var goodsListBehavior: BottomSheetBehavior<*>? = null
    private val goodsAdapter = GoodsAdapter()

    private fun setupGoodsList() {
        with(ui.goodsListContainer.goodsList) {
            adapter = goodsAdapter
            layoutManager = LinearLayoutManager(context)
            // Half of the vertical spacing goes above and half below each item, so neighbours end
            // up about one full spacing apart. The float is truncated before halving: 17.5 becomes
            // 17, then 8 px per side.
            val spacingVertical = resources.getDimension(R.dimen.sslib_goods_list_verical_spacing).toInt() / 2
            val spacingHorizontal = resources.getDimension(R.dimen.sslib_goods_list_horizontal_padding).toInt()
            addItemDecoration(SpacingDecoration(spacingHorizontal, spacingVertical, spacingHorizontal, spacingVertical))
        }
        goodsAdapter.onGoodsClick = goodsClickReference(presenter)
        ui.goodsListContainer.root.setOnApplyWindowInsetsListener(GoodsListContainerInsetsHelper(ui.goodsListContainer))
        goodsListBehavior = BottomSheetBehavior.from(ui.goodsListContainer.root).apply {
            // The sheet starts hidden, and showGoodsList expands it.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    // Back first hides the goods list; only when it is hidden is the press passed on to the activity.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Until setupGoodsList has run, the press is consumed here and nothing else happens.
            val behavior = goodsListBehavior ?: return
            if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // The callback is disabled for the duration of the call so that the dispatcher
                // skips it and passes the press on; without this, onBackPressed would call
                // straight back into this method. It is enabled again right after.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapUpEvents.tryEmit(Signal)
            presenter.onRootViewTapUp()
            // Returning false leaves the tap unconsumed by the detector; the signal and the
            // presenter call have already been sent.
            return false
        }
    }
    /**
     * Created on first touch, when the fragment is attached and has a context.
     */
    private val gestureDetector by lazy { GestureDetectorCompat(requireContext(), gestureListener) }

    private fun showPromocode(parameters: PromocodeParameters) {
        // The promocode fragment is shown without a tag in the parent's fragment manager.
        PromocodeFragment.createFragment(parameters).show(parentFragmentManager, null)
    }

    private fun getParameters(): StreamParameters {
        // Parameters come from the arguments under "params" first, then from a StreamActivity
        // host; when neither has them, error throws IllegalStateException.
        return arguments?.getParcelable<StreamParameters>("params")
            ?: (requireActivity() as? StreamActivity)?.parameters
            ?: error("Parameters not set. Use createFragment() to create fragment")
    }

    companion object {
        fun createFragment(parameters: StreamParameters): StreamFragment {
            // Parameters are stored through putParameters, and getParameters checks the arguments
            // before the host activity.
            return StreamFragment().apply { putParameters(parameters) }
        }
    }
}
