package ru.velvovex.android.presentation.screens.highlights.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.velvovex.android.databinding.ComponentHighlightsBinding
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.highlights.components.progress_view.StoriesProgressView
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

/**
 * One story (highlight) page: its slides run one after another under the progress bar. A tap on
 * the left or right side goes back or forward, holding the middle pauses, the button opens the
 * slide's link. A page runs only after reset; bind just shows the first slide.
 */
class HighlightsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), StoriesProgressView.StoriesListener {

    private val binding = ComponentHighlightsBinding.inflate(LayoutInflater.from(context), this, true)

    private var item: HighlightsStoryItem? = null
    private var firebaseShareLink: FirebaseShareLink? = null
    private var onClose: () -> Unit = {}
    private var onCompletedPage: () -> Unit = {}
    private var onLastPage: (String) -> Unit = {}
    private var openUrl: (String) -> Unit = {}
    private var isRunning = false

    init {
        binding.storiesProgress.storiesListener = this
        binding.closeHighlights.setOnDebouncedClickListener { onClose() }
        binding.leftMoving.setOnClickListener { binding.storiesProgress.reverse() }
        binding.rightMoving.setOnClickListener { binding.storiesProgress.skip() }
        binding.shareButton.setOnDebouncedClickListener { share() }
        initPauseOnHold()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPauseOnHold() {
        binding.pageControl.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pause()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> resume()
            }
            true
        }
    }

    fun bind(
        firebaseShareLink: FirebaseShareLink,
        position: Int,
        isLast: Boolean,
        item: HighlightsStoryItem,
        onClose: () -> Unit,
        onCompletedPage: () -> Unit,
        onLastPage: (String) -> Unit,
        openUrl: (String) -> Unit
    ) {
        this.firebaseShareLink = firebaseShareLink
        this.item = item
        this.onClose = onClose
        this.onCompletedPage = onCompletedPage
        this.onLastPage = onLastPage
        this.openUrl = openUrl
        // displayDuration comes in seconds.
        binding.storiesProgress.setStoriesDurations(*item.contents.map { it.displayDuration * 1000L }.toLongArray())
        isRunning = false
        showContent(0)
    }

    /** Starts the page again from its first slide. */
    fun reset() {
        if (item?.contents.isNullOrEmpty()) return
        isRunning = true
        showContent(0)
        binding.storiesProgress.startStories(0)
    }

    /** Stops a page that went off screen; reset starts it again. */
    fun backgroundPause() {
        binding.storiesProgress.stop()
        binding.videoContent.pause()
    }

    private fun pause() {
        binding.storiesProgress.pause()
        binding.videoContent.pause()
    }

    private fun resume() {
        binding.storiesProgress.resume()
        if (item?.contents?.getOrNull(binding.storiesProgress.current)?.isVideo == true) binding.videoContent.play()
    }

    override fun onNext() = showContent(binding.storiesProgress.current)

    override fun onPrev() = showContent(binding.storiesProgress.current)

    override fun onComplete() {
        binding.videoContent.pause()
        onCompletedPage()
    }

    private fun showContent(index: Int) {
        val item = item ?: return
        val content = item.contents.getOrNull(index) ?: return
        if (content.isVideo) {
            binding.imageContent.hide()
            binding.videoContent.show()
            binding.videoContent.loadVideo(url = content.image, infinityLoop = false)
        } else {
            binding.videoContent.pause()
            binding.videoContent.hide()
            binding.imageContent.show()
            binding.imageContent.loadWithLightPlaceholder(content.image)
        }
        content.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
            binding.mainHighLightContainer.setBackgroundColor(Color.parseColor(it))
        }
        val url = content.action.url
        if (url.isNullOrEmpty()) {
            binding.goToShopping.hide()
        } else {
            binding.goToShopping.text = content.buttonTitle
            binding.goToShopping.setOnDebouncedClickListener { openUrl(url) }
            binding.goToShopping.show()
        }
        // Reaching the last slide counts the story as viewed.
        if (isRunning && index == item.contents.lastIndex) onLastPage(item.id)
    }

    private fun share() {
        val item = item ?: return
        firebaseShareLink?.makeShareLink(
            uri = Uri.parse("kari://highlights/highlights?id=${item.id}"),
            titleUri = item.name,
            imageUri = Uri.parse(item.image),
            onSuccess = { context.share(it) }
        )
    }
}
