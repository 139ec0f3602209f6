/*
 * Shows highlight stories as a full-screen pager that opens at the story whose id arrives in the
 * fragment arguments. The presenter is built from the DI container with the splash flag and asked
 * for stories on every resume. It answers through showHighlights, which builds the adapter, wires
 * its close, page-complete, link and last-page callbacks, and jumps to the requested story.
 * Full-screen mode is set in onResume and turned off on the host activity in onDestroyView. A load
 * error and empty content both close the screen.
 */
package ru.velvovex.android.presentation.screens.highlights

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.highlights.adapters.HighlightsAdapter
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

open class HighlightsFragment : BaseFragment(), HighlightsView {

    override val layoutResId = R.layout.fragment_highlights
    override val isFullScreen = true
    override val isBottomBarVisible = false

    private val firebaseShareLink by instance<FirebaseShareLink>()

    /**
     * An empty default matches no story id, so the start-index lookup in showHighlights finds
     * nothing.
     */
    private var highlightsId: String by argument(ARG_HIGHLIGHTS_ID, "")
    private val isSplashScreen: Boolean by argument(ARG_IS_SPLASH_SCREEN, false)

    private val presenter: HighlightsPresenter by moxyPresenter {
        with(kodein.direct) {
            HighlightsPresenter(
                isSplashScreen = isSplashScreen,
                tokensRepo = instance(),
                getMainHighLightUseCase = instance(),
                getHighlightsUseCase = instance(),
                changeViewedHighlightStatusUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.getHighlights()
        setFullScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppActivity).disableFullScreenMode()
    }

    /**
     * API 30 and later use the insets controller to draw edge to edge, hide both status and
     * navigation bars, and let a swipe show them for a moment. Older versions set the deprecated
     * flag, which hides only the status bar.
     */
    @Suppress("DEPRECATION")
    private fun setFullScreen() {
        val window = activity?.window ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // If the view is gone, this returns after the window has already stopped fitting
            // system windows.
            with(WindowInsetsControllerCompat(window, view ?: return)) {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    override fun showHighlights(highlightsList: List<HighlightsStoryItem>, isLogin: Boolean) {
        val viewPager = view?.findViewById<ViewPager2>(R.id.highlightViewPager) ?: return
        val adapter =
            HighlightsAdapter(
                firebaseShareLink = firebaseShareLink,
                onClose = ::onClose,
                onCompletedPage = {
                    onCompletedPage(viewPager)
                },
                openUrl = ::openUrl,
                onLastPage = {
                    presenter.pushViewedHighlightStatus(highlightsId, isLogin)
                },
            )
        // The list is submitted before the adapter is attached, so the pager has its items when
        // the start index is set.
        adapter.submitList(highlightsList)
        viewPager.adapter = adapter

        // If no story matches, firstOrNull yields null and indexOf returns -1.
        val firstNoteIndex =
            highlightsList.indexOf(highlightsList.firstOrNull { it.id == highlightsId })

        // Passing false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(firstNoteIndex, false)

        (viewPager.adapter as HighlightsAdapter).resetPage(firstNoteIndex)

        viewPager.setPageTransformer(CubeInRotationTransformation())

        // Each newly selected page is reset through the adapter, just as the start page was above.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (viewPager.adapter as HighlightsAdapter).resetPage(position)
                }
            }
        )
    }

    /**
     * Open, so a subclass can change what closing does.
     */
    open fun onClose() {
        router.exit()
    }

    open fun onCompletedPage(viewPager: ViewPager2) {
        // ViewPager2 clamps the index to the last item, so on the last page this call leaves the
        // pager where it is.
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)
    }

    /**
     * Leaves this screen first, then hands the URL to the activity's deep-link handling.
     */
    fun openUrl(url: String) {
        router.exit()
        (activity as AppActivity).launchDeepLink(url)
    }

    override fun showProgress() {
        view?.findViewById<LinearLayoutCompat>(R.id.progress)?.show()
    }

    override fun hideProgress() {
        view?.findViewById<LinearLayoutCompat>(R.id.progress)?.hide()
    }

    override fun errorLoadingHighlights() {
        onClose()
    }

    override fun onEmptyContent() {
        onClose()
    }

    companion object {
        private const val ARG_HIGHLIGHTS_ID = "arg_highlights_id"
        private const val ARG_IS_SPLASH_SCREEN = "arg_is_splash_screen"

        /**
         * Puts the id and splash flag in the arguments bundle, where the argument delegates above
         * read them back.
         */
        fun create(highlightsId: String, isSplashScreen: Boolean): HighlightsFragment =
            HighlightsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HIGHLIGHTS_ID, highlightsId)
                    putBoolean(ARG_IS_SPLASH_SCREEN, isSplashScreen)
                }
            }
    }
}
