/*
 * Shows one level of the product catalog as a list of categories. create() packs the parent
 * category name and a deeplink flag into the arguments, and the delegated properties read them
 * back. Those values go into a Moxy presenter whose dependencies come from Kodein. onViewCreated
 * sets up the toolbar and list, after which the presenter pushes data through showCategories and
 * catalogOpened. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.catalog.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentCategoriesBinding
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.presentation.common.UXCampaigns
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.margin
import ru.uxfeedback.pub.sdk.UxFeedback

class CategoriesFragment : RefreshableFragment(), CategoriesView {

    companion object {

        private const val ARG_PARENT_CATEGORY = "arg_parent_category"
        private const val ARG_CATEGORIES = "arg_categories"
        private const val ARG_BY_DEEPLINK = "arg_by_deeplink"

        const val screenName = "Каталог"

        fun create(
            parentCategory: String? = null,
            categories: List<Category>? = null,
            openedByDeeplink: Boolean = false
        ): CategoriesFragment = CategoriesFragment().apply {
            val args = Bundle()
            // The parent name is stored only when given, so a missing argument means the root
            // level.
            parentCategory?.let { args.putString(ARG_PARENT_CATEGORY, it) }
            categories?.let { args.putParcelableArrayList(ARG_CATEGORIES, ArrayList(it)) }
            // The flag is always written, because the openedByDeeplink delegate casts to a
            // non-null Boolean and would throw on a missing key.
            args.putBoolean(ARG_BY_DEEPLINK, openedByDeeplink)
            arguments = args
        }
    }

    override val layoutResId: Int = R.layout.fragment_categories

    // Reads the argument from the bundle and rejects a value of another type
    private val parentCategory: String? by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_PARENT_CATEGORY)
        if (value != null && value !is String) {
            throw ClassCastException("Property $ARG_PARENT_CATEGORY has different class type")
        }
        value as String?
    }

    private val openedByDeeplink: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_BY_DEEPLINK)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property $ARG_BY_DEEPLINK has different class type")
        }
        // A fragment created without create() has no such argument, so this cast fails on null.
        value as Boolean
    }

    /**
     * Moxy supplies the presenter, and its first creation reads both argument delegates, so the
     * arguments must already be set by then.
     */
    override val presenter: CategoriesPresenter by moxyPresenter {
        with(direct) {
            CategoriesPresenter(
                parentCategory = parentCategory,
                openedByDeeplink = openedByDeeplink,
                router = instance(),
                analyticService = instance(),
                inMemoryCategoriesHolder = instance(),
                getCategoriesUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    override val screenName: String
        get() = getString(R.string.report_error_categories_screen_name)

    /**
     * Hides the error screen's back button when the screen came from a deeplink; otherwise the
     * base class decides.
     */
    override val showBackButtonOnError: Boolean
        get() = super.showBackButtonOnError && !openedByDeeplink

    /**
     * Lazy so that requireContext() is first called from initRecycler, when the fragment is
     * attached.
     */
    private val mainCategoriesItemDecorator: OffsetDecoration by lazy {
        OffsetDecoration.Builder()
            .bottom(requireContext().dip(12))
            .horizontal(requireContext().dip(6))
            .build()
    }

    private val subCategoriesItemDecorator: OffsetDecoration by lazy {
        OffsetDecoration.Builder()
            .bottom(requireContext().dip(8))
            .build()
    }

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentCategoriesBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecycler()
    }

    private fun initToolbar() = with(binding.categoriesAppbar) {
        // The navigation icon appears only on subcategory levels, since the root has nothing to go
        // back to.
        setNavigationVisible(parentCategory != null)
        setNavigationOnClickListener { onBackPressed() }
        initSearchMenu { presenter.onSearchPressed() }
    }

    private fun initRecycler() = with(binding.rvCategories) {
        // The root level uses a two-column grid and subcategories a single column. The other
        // decoration is removed so only one offset set applies.
        if (parentCategory == null) {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            removeItemDecoration(subCategoriesItemDecorator)
            addItemDecoration(mainCategoriesItemDecorator)
            margin(6f, 10f, 6f)
        } else {
            layoutManager = LinearLayoutManager(context)
            removeItemDecoration(mainCategoriesItemDecorator)
            addItemDecoration(subCategoriesItemDecorator)
            margin(top = 10f)
        }

        // A fresh adapter is made for each view, and its item clicks go to the presenter.
        adapter = CategoriesAdapter { presenter.onCategoryPressed(it) }
    }

    override fun showCategories(categories: List<Category>, parentCategory: Category?) {
        (binding.rvCategories.adapter as CategoriesAdapter).submitList(categories)
        // The title changes only when the parent and its name are non-null; otherwise the toolbar
        // keeps its current title.
        parentCategory?.name?.let(binding.categoriesAppbar::setTitle)
    }

    override fun catalogOpened() {
        // sdk is nullable, so nothing starts when the feedback SDK has no instance.
        UxFeedback.sdk?.startCampaign(UXCampaigns.CATALOG_GOODS_VIEW.alias)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no references to the destroyed views.
        _binding = null
    }

}
