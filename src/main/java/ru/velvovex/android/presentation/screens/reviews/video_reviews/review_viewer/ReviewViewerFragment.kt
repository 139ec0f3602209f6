/*
 * Shows a full-screen viewer for a list of media reviews, opened at a chosen review. create stores
 * the list and start id in the fragment arguments, which the delegated properties read back.
 * onViewCreated hands both to the layout's reviews view with a callback that leaves through the
 * router, and each onResume makes the window full screen.
 */
package ru.velvovex.android.presentation.screens.reviews.video_reviews.review_viewer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentReviewViwerBinding
import ru.velvovex.android.domain.model.review.MediaDataReview
import ru.velvovex.android.domain.network.highlights.HighlightsAction
import ru.velvovex.android.domain.network.highlights.HighlightsContent
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument

class ReviewViewerFragment : BaseFragment() {
    override val layoutResId: Int = R.layout.fragment_review_viwer
    override val isBottomBarVisible: Boolean = false

    companion object {
        private const val ARG_REVIEWS = "arg_reviews"
        private const val ARG_START_REVIEW_ID = "arg_start_review_id"

        /**
         * The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts only
         * that type, and the keys must match the ones the properties below read.
         */
        fun create(startReviewId: Int, reviews: List<MediaDataReview>) =
            ReviewViewerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_REVIEWS, ArrayList(reviews))
                    putInt(ARG_START_REVIEW_ID, startReviewId)
                }
            }
    }

    private val reviews: ArrayList<MediaDataReview> by argument(ARG_REVIEWS)
    private val startReviewId: Int by argument(ARG_START_REVIEW_ID)

    private lateinit var _binding: FragmentReviewViwerBinding
    private val binding
        get() = _binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReviewViwerBinding.bind(view)
        // The same back callback fills both callback slots, so either one exits through the
        // router.
        binding.reviews.bind(startReviewId, reviews,  { goBack() }, { goBack() })
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not just once, so the window is set to full screen again each
        // time the fragment comes back to the foreground.
        setFullScreen()
    }

    private fun setFullScreen() {
        activity?.window?.apply {
            // On Android 11 and later, content draws behind the system bars and both bars are
            // hidden, reappearing briefly on swipe. If there is no view yet, only the edge-to-edge
            // setting applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(this, false)
                this@ReviewViewerFragment.view?.let {
                    WindowInsetsControllerCompat(this, it).let { controller ->
                        controller.hide(WindowInsetsCompat.Type.systemBars())
                        controller.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            } else {
                // Older versions OR the fullscreen flag into the existing flags, so flags already
                // set are kept, and only the status bar is hidden.
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = (decorView.systemUiVisibility
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }

    private fun goBack() {
        router.exit()
    }


    /**
     * Each review becomes one story item whose media is its image, else its video, else an empty
     * string. The item is marked as video when a video exists, and the other fields are fixed.
     */
    private fun toHighlight(reviews: ArrayList<MediaDataReview>) =
        HighlightsStoryItem(
            contents = reviews.map { review ->
                HighlightsContent(
                    action = HighlightsAction(""),
                    backgroundColor = "",
                    displayDuration = 4000,
                    image = review.image ?: review.video ?: "",
                    isVideo = review.video != null,
                    bannerId = "",
                    priority = 0,
                    name = "",
                    buttonTitle = "",
                )
            },
            id = "",
            name = "",
            updatedAt = null,
            image = ""
        )
}
