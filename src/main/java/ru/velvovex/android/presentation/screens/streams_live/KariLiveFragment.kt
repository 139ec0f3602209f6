/*
 * Shows a paged, two-column grid of live streams and lets the presenter drive each visible state
 * through the KariLiveView callbacks. onCreateView inflates the binding, then onViewCreated wires
 * the toolbar back button and the list, whose page-end and item-click events go back to the
 * presenter. The presenter gets the optional stream id from the arguments set by create, plus its
 * collaborators from Kodein. Progress, error, name prompt and stream opening are triggered by the
 * presenter, while onResume and onPause start and stop a UxFeedback campaign.
 */
package ru.velvovex.android.presentation.screens.streams_live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.streams.LiveStream
import ru.velvovex.android.databinding.FragmentKariLiveBinding
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.AnalyticScreen
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity
import ru.velvovex.android.presentation.screens.streams_live.adapter.KariLiveAdapter
import ru.velvovex.android.presentation.screens.streams_live.bottomsheets.EnterUserNameBottomSheet
import ru.uxfeedback.pub.sdk.UxFeedback
import timber.log.Timber

class KariLiveFragment : RefreshableFragment(), KariLiveView, AnalyticScreen {
    
    override val layoutResId: Int = R.layout.fragment_kari_live
    
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    
    private var _binding: FragmentKariLiveBinding? = null
    
    /**
     * create writes this key only for a non-null id, so a null id leaves it absent from the
     * bundle.
     */
    private val defaultStreamId: Int? by argument(ARG_STREAM_ID)
    
    /**
     * The lambda resolves every dependency except defaultStreamId through instance() on the direct
     * Kodein container.
     */
    override val presenter: KariLivePresenter by moxyPresenter {
        with(kodein.direct) {
            KariLivePresenter(
                defaultStreamId = defaultStreamId,
                userInfoRepo = instance(),
                prefUserStreamInfoRepo = instance(),
                liveStreamUseCase = instance(),
                tokensRepo = instance(),
                router = instance(),
                liveStreamsUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }
    
    override val analyticName = "kari_live_stream"
    
    override var isBottomBarVisible = false
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKariLiveBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAppBar()
        setupLiveStreamList()
    }
    
    private fun initAppBar() {
        binding.rootToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    
    private fun setupLiveStreamList() {
        with(binding.streamList) {
            // Every page-end event of the list is forwarded to the presenter, which decides
            // whether to load more.
            pageSize = 20
            onPageEnd = { presenter.onPageEnd() }
            adapter = KariLiveAdapter(
                onClickListener = {
                    presenter.openStream(it.id)
                    Timber.i("Стрим АйдИ ${it.id}")
                })
            // Two columns per row.
            layoutManager = GridLayoutManager(activity, 2)
        }
    }
    
    /**
     * The adapter casts rely on setupLiveStreamList having already installed a KariLiveAdapter
     * during onViewCreated.
     */
    override fun showStreamList(streams: List<LiveStream>) {
        binding.streamList.show()
        (binding.streamList.adapter as KariLiveAdapter).submitList(streams)
        (binding.streamList.adapter as KariLiveAdapter).notifyDataSetChanged()
    }
    
    /**
     * The error view and the list are hidden so only the shimmer shows; the shimmer lookup does
     * nothing once the fragment has no view.
     */
    override fun showProgress() {
        binding.errLoadStreamList.hide()
        binding.streamList.hide()
        view?.findViewById<ShimmerFrameLayout>(R.id.loadingStreams)?.show()
    }
    
    /**
     * The list is not shown again here; showStreamList does that when data arrives.
     */
    override fun hideProgress() {
        binding.errLoadStreamList.hide()
        view?.findViewById<ShimmerFrameLayout>(R.id.loadingStreams)?.hide()
    }
    
    override fun errLoadingStreams() {
        binding.errLoadStreamList.show()
        binding.errLoadStreamList.setOnClickListener {
        
        }
    }
    
    /**
     * The entered name is passed to presenter.setNewUserName; the sheet is shown on the parent
     * fragment manager under its TAG.
     */
    override fun requestUserName() {
        EnterUserNameBottomSheet(onEnterName = {
            presenter.setNewUserName(it)
        }).also { it.show(parentFragmentManager, EnterUserNameBottomSheet.TAG) }
    }
    
    /**
     * The cast needs the hosting activity to be an AppActivity, otherwise it throws.
     */
    override fun openStreamScreen(params: StreamParameters) {
        (activity as AppActivity).startStream(params)
    }
    
    companion object {
        private const val ARG_STREAM_ID = "arg_stream_id"
        
        /**
         * For example, create(null) yields an empty arguments bundle, while create(5) stores 5
         * under ARG_STREAM_ID.
         */
        fun create(streamId: Int?) = KariLiveFragment().apply {
            arguments = Bundle().apply {
                if (streamId != null) {
                    putInt(ARG_STREAM_ID, streamId)
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // The safe call skips the campaign when the SDK instance is null; onPause stops it again.
        UxFeedback.sdk?.startCampaign(UXCampaigns.OPEN_PROFILE_STREAMS.alias)
    }
    
    override fun onPause() {
        super.onPause()
        UxFeedback.sdk?.stopCampaign()
    }
}
