/*
 * Shows a scrolling list of news and forwards user actions to NewsPresenter. onViewCreated binds
 * the view, wires the back button and sets up the list. The presenter then pushes data through
 * showNews, and reaching the end of the list or tapping an item calls back into the presenter.
 */
package ru.velvovex.android.presentation.screens.news

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentNewsBinding
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.HorizontalDividerDecoration
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dip

class NewsFragment : RefreshableFragment(), NewsView {

    /**
     * Each of the five constructor arguments is resolved from the Kodein container by the type
     * that the NewsPresenter constructor expects at that position.
     */
    override val presenter by moxyPresenter {
        with(kodein.direct) {
            NewsPresenter(instance(), instance(), instance(), instance(), instance())
        }
    }

    override val layoutResId: Int = R.layout.fragment_news

    private var _binding: FragmentNewsBinding? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNewsBinding.bind(view.findViewById(R.id.root))
        with(binding) {
            newsAppbar.setNavigationOnClickListener { onBackPressed() }
            initNewsList()
        }
    }

    /**
     * If the adapter is missing or is of another type, the safe cast yields null and the list is
     * silently dropped.
     */
    override fun showNews(news: List<News>) {
        with(binding) {
            (newsList.adapter as? NewsAdapter)?.submitList(news)
        }
    }

    private fun initNewsList() {
        with(binding) {
            newsList.layoutManager = LinearLayoutManager(requireContext())
            newsList.addItemDecoration(
                HorizontalDividerDecoration.Builder()
                    .color(newsList.color(R.color.divider))
                    .size(newsList.dip(1))
                    .rightMargin(newsList.dip(16))
                    .leftMargin(newsList.dip(16))
                    .build()
            )
            newsList.pageSize = 5
            // The presenter ignores this while a load is running or after the last page has
            // arrived.
            newsList.onPageEnd = { presenter.onPageEnd() }
            newsList.adapter = NewsAdapter { presenter.selectNews(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
