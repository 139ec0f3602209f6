/*
 * Shows a single video, loaded from a path passed in the fragment arguments, in a player view with
 * a close area. When the view is created it records the window's system UI visibility flags.
 * onResume switches them to a stable, fullscreen layout, and onDestroyView puts the recorded flags
 * back. The window used is the dialog's when the parent is a DialogFragment, otherwise the
 * activity's. Closing through the close area or back pauses playback before leaving via the
 * router.
 */
package ru.velvovex.android.presentation.screens.video

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentVideoBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsMargin
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class VideoFragment : BaseFragment() {

    companion object {
        private const val ARG_VIDEO_PATH = "arg_video_path"

        fun create(videoPath: String) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO_PATH, videoPath)
            }
        }
    }

    private var _binding: FragmentVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override var isBottomBarVisible = false
    override val statusBarLightBackground: Boolean? = true
    override val isFullScreen = false

    private val videoPath: String by argument(ARG_VIDEO_PATH, "")

    override val layoutResId = R.layout.fragment_video

    /**
     * Holds the flags captured before onResume overwrites them, so onDestroyView can restore the
     * window as it was.
     */
    private var oldWindowVisibility: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oldWindowVisibility = decorView?.systemUiVisibility ?: 0

        binding.videoCloseArea.applyWindowInsetsAsMargin(false, true)
        binding.videoCloseArea.setOnDebouncedClickListener {
            onBackPressed()
        }

        with(binding.videoView) {
            setShutterColor(Color.WHITE)
            setKeepContentOnPlayerReset(true)
            loadVideo(videoPath)
        }
    }

    override fun onBackPressed() {
        // Paused first so playback does not continue while the screen is being removed.
        binding.videoView.pause()
        router.exit()
    }

    override fun onResume() {
        super.onResume()
        // Let the video content extend under the system bars
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroyView() {
        super.onDestroyView()
        decorView?.systemUiVisibility = oldWindowVisibility
        _binding = null
    }

    /**
     * Null when neither a dialog window nor an activity window is reachable; every caller here
     * uses safe calls, so a detached fragment simply skips the flag changes.
     */
    private val decorView: View?
        get() {
            val parent = parentFragment
            return if (parent is DialogFragment) parent.dialog?.window?.decorView
            else activity?.window?.decorView
        }
}
