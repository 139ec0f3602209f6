/*
 * Splash-flow variant of HighlightsFragment in which both finishing the last page and closing hand
 * control to the host AppActivity's location check. create packs the highlights id and splash flag
 * into the fragment arguments.
 */
package ru.velvovex.android.presentation.screens.highlights

import android.os.Bundle
import ru.velvovex.android.presentation.screens.AppActivity
import androidx.viewpager2.widget.ViewPager2

class SplashHighlightsFragment : HighlightsFragment() {

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    override fun onCompletedPage(viewPager: ViewPager2) {
        (activity as AppActivity).toCheckLocation()
    }

    /**
     * The base close handling runs before moving on to the location check.
     */
    override fun onClose() {
        super.onClose()
        (activity as AppActivity).toCheckLocation()
    }

    companion object {

        private const val ARG_HIGHLIGHTS_ID = "arg_highlights_id"
        private const val ARG_IS_SPLASH_SCREEN = "arg_is_splash_screen"

        /**
         * Builds the fragment only through arguments, so the values survive fragment recreation by
         * the system.
         */
        fun create(highlightsId: String, isSplashScreen: Boolean): SplashHighlightsFragment {

            return SplashHighlightsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HIGHLIGHTS_ID, highlightsId)
                    putBoolean(ARG_IS_SPLASH_SCREEN, isSplashScreen)
                }
            }
        }
    }
}
