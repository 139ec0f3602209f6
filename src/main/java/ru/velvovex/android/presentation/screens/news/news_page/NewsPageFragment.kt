/*
 * Shows one news page whose id comes from the fragment arguments, with its presenter built from
 * the DI container. The presenter pushes a loaded Page into showNews. showNews fills the title,
 * date and markdown body, and loads the first media URL into a fixed-height banner through Glide.
 * Toolbar back and share clicks go to onBackPressed and the presenter, and openShare passes the
 * built link to the share extension. The binding exists only between onCreateView and
 * onDestroyView, so every view update has to happen inside that window.
 */
package ru.velvovex.android.presentation.screens.news.news_page

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentNewsPageBinding
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.share

class NewsPageFragment : RefreshableFragment(), NewsPageView {

    override val screenName = ""

    override val layoutResId = R.layout.fragment_news_page

    companion object {
        private const val ARG_NEWS_ID = "ARG_NEWS_ID"

        /**
         * Use create to build this fragment; the newsId delegate reads ARG_NEWS_ID from the
         * arguments, so an instance made any other way has no id to read.
         */
        fun create(newsId: String) = NewsPageFragment().apply {
            arguments = Bundle().apply { putString(ARG_NEWS_ID, newsId) }
        }
    }

    private val newsId: String by argument(ARG_NEWS_ID)

    @Suppress("unused")
    override val presenter: NewsPagePresenter by moxyPresenter {
        // The presenter is created lazily by moxyPresenter, so newsId is read from the arguments
        // when the presenter is first needed, not when the fragment is constructed.
        with(kodein.direct) {
            NewsPagePresenter(
                newsId = newsId,
                getPageUseCase = instance(),
                notifications = instance(),
                router = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    private var _binding: FragmentNewsPageBinding? = null

    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView,
     * for example from a callback that arrives after the view is torn down.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run after super.onViewCreated and after onCreateView has assigned _binding,
        // because setupToolBar reads binding.
        setupToolBar()
    }

    override fun showNews(news: Page) {
        binding.newsAppbar.setXlTitle(news.title)
        binding.newsTitle.text = news.title
        binding.newsPublishDate.text = news
            .publishDate
            .toDateFormat("dd MMMM")
        // The body is markdown turned into spans, and BufferType.SPANNABLE keeps those spans on
        // the TextView.
        val htmlText = SimpleMarkdownConverter.toSpannable(news.body)
        binding.newsDescription.setText(htmlText, TextView.BufferType.SPANNABLE)

        // The banner gets a full-width, fixed height from MediaUtils before loading starts, so the
        // layout keeps its size whatever the image turns out to be.
        binding.newsLogo.layoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, MediaUtils.getHeightOfBanner())
        binding.newsLogo.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The load model is the first media URL, or null when media is null or empty.
        Glide.with(binding.newsLogo)
            .asDrawable()
            .load(news.media?.firstOrNull())
            .into(object : CustomViewTarget<View, Drawable>(binding.newsLogo) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.newsLogo.setBackgroundColor(Color.WHITE)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.newsLogo.setImageDrawable(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.newsLogo.setImageDrawable(placeholder)
                }
            })
    }

    override fun openShare(link: String) {
        // When the fragment is detached, context is null and sharing is skipped.
        context?.share(link)
    }

    private fun setupToolBar() {
        with(binding.newsAppbar) {
            setNavigationOnClickListener { onBackPressed() }
            // The share action only notifies the presenter, which builds the link and calls back
            // openShare.
            initNewsMenu { presenter.shareNews() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any later binding access
        // throws.
        _binding = null
    }
}
