/*
 * Shows a single content page. The id and type arrive as fragment arguments written by create, and
 * the Moxy presenter is built from them plus dependencies resolved through Kodein. The presenter
 * then calls showPageInfo with the loaded Page. The view binding exists only between onViewCreated
 * and onDestroyView, and showPageInfo fills the title, header image and markdown body through it.
 */
package ru.velvovex.android.presentation.screens.page_simple

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPageDetailBinding
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate

class SimplePageDetailFragment : RefreshableFragment(), PageDetailView {
    /**
     * A missing argument fails on the non-null cast and a non-String value throws
     * ClassCastException, so the fragment must be built through create.
     */
    private val pageId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_PAGE_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $ARG_PAGE_ID has different class type")
        }
        value as String
    }
    private val _type: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_PAGE_TYPE)
        if (value != null && value !is String) {
            throw ClassCastException("Property $ARG_PAGE_TYPE has different class type")
        }
        value as String
    }
    /**
     * valueOf reverses the type.name written by create; an unknown name throws
     * IllegalArgumentException, and since this is lazy it is parsed on first use.
     */
    private val type by lazy { Page.Type.valueOf(_type) }
    override val layoutResId: Int = R.layout.fragment_page_detail

    override val presenter: PageDetailPresenter by moxyPresenter {
        // The five instance() calls are resolved from the constructor parameter types in order:
        // router, analytics service, page use case, error handler and executor factory provider.
        kodein.direct.run {
            PageDetailPresenter(
                pageId,
                type,
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    private var _binding: FragmentPageDetailBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, while the backing field is null.
     */
    private val binding: FragmentPageDetailBinding
        get() = _binding!!

    override var isBottomBarVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPageDetailBinding.bind(view.findViewById(R.id.root))

        binding.btnShowProducts.isVisible = false

        binding.pageDetailAppbar.setNavigationOnClickListener { onBackPressed() }
    }

    override val screenName: String
        get() = getString(R.string.report_error_page_detail_screen_name, pageId)

    override fun showPageInfo(page: Page) {
        binding.pageDetailAppbar.setXlTitle(page.title)

        // The first media entry serves as the header image URL; with no media the banner is left
        // unchanged.
        page.media.firstOrNull()?.let { headerUrl ->
            Glide.with(binding.ivBanner).load(headerUrl).into(binding.ivBanner)
        }

        binding.tvBody.apply {
            // Lets links in the converted markdown respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(SimpleMarkdownConverter.toSpannable(page.body), TextView.BufferType.SPANNABLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    companion object {
        private const val ARG_PAGE_ID = "arg_page_id"
        private const val ARG_PAGE_TYPE = "arg_page_type"

        fun create(pageId: String, type: Page.Type) = SimplePageDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAGE_ID, pageId)
                putString(ARG_PAGE_TYPE, type.name)
            }
        }
    }
}
