/*
 * Builds a school checklist screen with three checkbox sections: girls, boys and a shared "good
 * work" set. Each section has two search buttons that swap visibility as boxes are ticked: one
 * searches only the ticked items and one searches the whole section. Both map the items to import
 * ids for the current country and pass them, with a section title, to the presenter's
 * findProducts. Look images open a product detail screen for a fixed article, two header buttons
 * smooth-scroll to the girls or boys section, and onViewCreated only attaches listeners, so the
 * country is read at click time.
 */
package ru.velvovex.android.presentation.screens.events.form_for_school

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.allViews
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.LayoutFormForSchoolBoysBinding
import ru.velvovex.android.databinding.LayoutFormForSchoolForAllBinding
import ru.velvovex.android.databinding.LayoutFormForSchoolGirlBinding
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.openUrl
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.share
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.toolbar.ProductDetailToolbar

class FormForSchoolFragment : BaseFragment(), FormForSchoolView {

    /**
     * Created lazily by the moxy delegate; Kodein's direct retriever resolves each of the four
     * constructor arguments by its expected type.
     */
    private val presenter by moxyPresenter {
        direct.run {
            FormForSchoolPresenter(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_form_for_school
    override val isBottomBarVisible: Boolean = false


    /**
     * The suppression covers the setup calls below; none of them loads data, they only look up
     * views in the inflated layout and attach listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first so the base class has finished with the view before the setup methods look
        // up their ids.
        super.onViewCreated(view, savedInstanceState)

        setupAppBar()
        setupForGirls(view)
        setupForBoys(view)
        setupForAll(view)

        setupScroll(view)

        setupLookButtons(view)
        setupSocialButtons(view)
    }

    private fun setupSocialButtons(view: View) {
        // If the fragment is detached when the click arrives, context is null and the click does
        // nothing.
        val vk = view.findViewById<View>(R.id.openVk)

        vk.setOnDebouncedClickListener {
            context?.openUrl("https://m.vk.com/example_kids")
        }

        val ok = view.findViewById<View>(R.id.openOk)
        ok.setOnDebouncedClickListener {
            context?.openUrl("https://ok.ru/example.shop")
        }
    }

    private fun setupAppBar() {
        // Reads the fragment's own view, which is already set when onViewCreated runs; if the
        // toolbar id is absent, the whole block is skipped.
        view?.findViewById<ProductDetailToolbar>(R.id.appbar)?.let {
            it.setNavigationOnClickListener { onBackPressed() }
            // The favourite callback does nothing and the button is hidden just after, so share is
            // the only live action and it goes through the presenter.
            it.init(
                onFavouriteToggled = {
                    //nothing
                },
                onSharePressed = {
                    presenter.toShareEvent()
                },
            )
            it.hideAddToFav()
        }
    }

    private fun setupLookButtons(view: View) {
        // Each image maps to exactly one article, and the same article may appear in several
        // looks, for example "36905090" under looks 2, 3, 4, 7, 9 and 10.
        view.clickImageViewHandler(R.id.btnSchoolSundress1, "35505220")
        view.clickImageViewHandler(R.id.btnSchoolSundress2, "36705110")
        view.clickImageViewHandler(R.id.btnSchoolSundress3, "15007030")
        view.clickImageViewHandler(R.id.btnSchoolSundress4, "35505170")
        view.clickImageViewHandler(R.id.btnSchoolSundress5, "52701000")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look2, "40605080")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look2, "36905090")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look2, "36909020")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look2, "03607050")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look2, "40604000")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look3, "95301040")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look3, "40605070")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look3, "36905090")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look3, "95309010")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look3, "39904000")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look4, "40605070")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look4, "36905090")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look4, "35501120")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look4, "36505180")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look5, "92907090")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look5, "D4155373")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look6, "a5405030")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look6, "36505180")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look6, "36705100")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look6, "36505140")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look7, "35505220")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look7, "36705090")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look7, "35501120")
        view.clickImageViewHandler(R.id.btnSchoolSundress6Look7, "36505180")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look7, "87501000")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look7, "36905090")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look8, "36105080")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look8, "36705100")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look8, "15007030")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look8, "36505180")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look8, "D2555331")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look9, "87501000")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look9, "40609020")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look9, "36905090")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look9, "S2151009")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look9, "35505220")
        view.clickImageViewHandler(R.id.btnSchoolSundress6Look9, "36705110")
        view.clickImageViewHandler(R.id.btnSchoolSundress7Look9, "15007030")

        view.clickImageViewHandler(R.id.btnSchoolSundress1Look10, "35501120")
        view.clickImageViewHandler(R.id.btnSchoolSundress2Look10, "36505180")
        view.clickImageViewHandler(R.id.btnSchoolSundress3Look10, "36705110")
        view.clickImageViewHandler(R.id.btnSchoolSundress4Look10, "15007030")
        view.clickImageViewHandler(R.id.btnSchoolSundress5Look10, "36905090")
        view.clickImageViewHandler(R.id.btnSchoolSundress6Look10, "S2151009")

    }

    /**
     * The id must exist under this view, because findViewById is used without a null check. A
     * click navigates with a one-element article list and the fixed source tag "school_checklist".
     */
    private fun View.clickImageViewHandler(
        @IdRes imageViewId: Int,
        productArticul: String
    ) {
        this.findViewById<View>(imageViewId).setOnDebouncedClickListener {
            router.navigateTo(Screens.ProductDetailScreen(listOf(productArticul), "school_checklist"))
        }

    }


    private fun setupScroll(view: View) {
        view.findViewById<View>(R.id.forGirlsBtn).setOnDebouncedClickListener {
            // Both views are looked up at click time, so the handler always uses the views
            // currently in the hierarchy.
            val schoolLayout = view.findViewById<LinearLayoutCompat>(R.id.girlSchoolLayout)
            val scrollView = view.findViewById<ScrollView>(R.id.scrollViewForSchool)

            scrollToView(scrollView, schoolLayout)

        }
        view.findViewById<View>(R.id.forBoysBtn).setOnDebouncedClickListener {
            val schoolLayout = view.findViewById<LinearLayoutCompat>(R.id.boysSchoolLayout)
            val scrollView = view.findViewById<ScrollView>(R.id.scrollViewForSchool)

            scrollToView(scrollView, schoolLayout)

        }
    }

    /**
     * Only the vertical part of the summed offset is used. For example, a section at top 40 inside
     * a container at top 300 within the scroll view gives a scroll target of y = 340.
     */
    private fun scrollToView(scrollViewParent: ScrollView, view: View) {
        val accumulatedOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, accumulatedOffset)
        scrollViewParent.smoothScrollTo(0, accumulatedOffset.y)
    }

    // Суммирует смещения вью по всем родителям вплоть до mainParent
    private fun getDeepChildOffset(
        mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point
    ) {
        // The cast requires every ancestor up to mainParent to be a ViewGroup, so child must be a
        // descendant of mainParent. Each step adds the child's left and top relative to its direct
        // parent and then repeats one level up, stopping once that parent is mainParent.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(
            mainParent,
            parentGroup.parent,
            parentGroup,
            accumulatedOffset
        )
    }


    private fun setupForAll(view: View) {
        val layout = view.findViewById<View>(R.id.forGoodWorkLayout)
        // The two buttons are handed to testCheckButtons, which swaps their visibility as boxes in
        // this layout change.
        val findBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForGoodWork)
        val findAllBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForGoodWorkAll)

        testCheckButtons(layout, findBtn, findAllBtn)

        // These lists hold the same ids, in the same order, as the addPair calls below. They
        // differ by country only for the stationery and creative goods entries.
        val allImports = listOf("169", "170", "pism_prind", "505", "tov_risov")
        val allImportsKz = listOf("169", "170", "kanc_tov", "505", "plastelin")

        view.findViewById<View>(R.id.toFindProductsForGoodWorkAll).setOnDebouncedClickListener {
            // The country is checked on every click, not once at setup, so a country change takes
            // effect without rebuilding the screen.
            if (App.getInstance().currentCountry() == Country.KAZAKHSTAN) {
                presenter.findProducts(allImportsKz, getString(R.string.for_successful_work))
            } else presenter.findProducts(allImports, getString(R.string.for_successful_work))
        }

        view.findViewById<View>(R.id.toFindProductsForGoodWork).setOnDebouncedClickListener {
            // A fresh list is filled in checkbox order with one id per ticked box. If none are
            // ticked, the list stays empty and is still passed to findProducts.
            ArrayList<String>().apply {
                // Binding over the existing layout gives typed access to the same checkbox
                // instances, so isChecked reflects what the user has ticked right now.
                val layoutBind = LayoutFormForSchoolForAllBinding.bind(
                    view.findViewById(R.id.forGoodWorkLayout)
                )
                layoutBind.apply {

                    addPair(goodWorkBackpack, "169", "169")
                    addPair(goodWorkBackpack, "170", "170")
                    addPair(goodWorkStationery, "pism_prind", "kanc_tov")
                    addPair(goodWorkPencilBox, "505", "505")
                    addPair(goodWorkCreativeGoods, "tov_risov", "plastelin")

                }
            }.let { presenter.findProducts(it, getString(R.string.for_successful_work)) }

        }
    }

    private fun setupForBoys(view: View) {
        val layout = view.findViewById<View>(R.id.boysSchoolLayout)
        val findBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForBoys)
        val findAllBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForBoysAll)

        testCheckButtons(layout, findBtn, findAllBtn)

        // These nine ids are used when the country is not Kazakhstan. Their order follows the
        // checkbox order in the boys addPair calls.
        val boysImports = listOf(
            "rybash_mal",
            "369",
            "875",
            "tyfl_mal",
            "239",
            "fytb_mal",
            "short_mal",
            "kross_mal",
            "nosk_mal"
        )

        // Position for position, this list gives the Kazakhstan id for the same nine boys items.
        val boysImportsKz = listOf(
            "rubashk_b",
            "369",
            "875",
            "tufli_b",
            "239",
            "futbolk_b",
            "shorti_b",
            "sport_sh_b",
            "174"
        )

        view.findViewById<View>(R.id.toFindProductsForBoysAll).setOnDebouncedClickListener {
            if (App.getInstance().currentCountry() == Country.KAZAKHSTAN) {
                presenter.findProducts(boysImportsKz, getString(R.string.for_boys))
            } else presenter.findProducts(boysImports, getString(R.string.for_boys))
        }

        view.findViewById<View>(R.id.toFindProductsForBoys).setOnDebouncedClickListener {
            ArrayList<String>().apply {
                LayoutFormForSchoolBoysBinding.bind(view.findViewById(R.id.boysSchoolLayout))
                    .apply {
                        // Each call pairs a checkbox with its default id and its Kazakhstan id.
                        // For example, a ticked shirt adds "rybash_mal" elsewhere but "rubashk_b"
                        // in Kazakhstan.
                        addPair(boysShirt, "rybash_mal", "rubashk_b")
                        addPair(boysTrousers, "369", "369")
                        addPair(boysVestJacket, "875", "875")
                        addPair(boysReplacementShoes, "tyfl_mal", "tufli_b")
                        addPair(boysTrackSuit, "239", "239")
                        addPair(boysTShirt, "fytb_mal", "futbolk_b")
                        addPair(boysShorts, "short_mal", "shorti_b")
                        addPair(boysSportsShoes, "kross_mal", "sport_sh_b")
                        addPair(boysSocks, "nosk_mal", "174")
                    }
            }.let { presenter.findProducts(it, getString(R.string.for_boys)) }
        }
    }

    /**
     * Adds nothing for an unchecked box. It returns the receiver so calls can be chained, although
     * the callers here ignore the result.
     */
    fun ArrayList<String>.addPair(
        checkBox: AppCompatCheckBox,
        importId: String,
        importIdKz: String?
    ): ArrayList<String> {
        if (checkBox.isChecked)
            // The Kazakhstan id is used only when the country matches and importIdKz is non-null.
            // A null importIdKz falls back to importId, so a ticked girlLeggings adds "393" even
            // in Kazakhstan.
            if (App.getInstance().currentCountry() == Country.KAZAKHSTAN && importIdKz != null) {
                add(importIdKz)
            } else add(importId)
        return this
    }


    private fun setupForGirls(view: View) {
        val layout = view.findViewById<View>(R.id.girlSchoolLayout)
        val findBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForGirls)
        val findAllBtn: AppCompatButton = view.findViewById(R.id.toFindProductsForGirlsAll)

        testCheckButtons(layout, findBtn, findAllBtn)

        // This list has ten entries, while the Kazakhstan list below has nine because leggings has
        // no counterpart there.
        val girlImports = listOf(
            "367",
            "355",
            "365",
            "kolg_dev",
            "tyfl_dev",
            "191",
            "fytb_dev",
            "393",
            "kross_dev",
            "nosk_dev"
        )

        val girlImportsKz = listOf(
            "367",
            "355",
            "365",
            "234",
            "tufli_g",
            "sport_cl_g",
            "futbolk_g",
            "sneakers_g",
            "173"
        )

        // Each of the three "all" handlers follows the same shape and differs only in its lists
        // and title string.
        view.findViewById<View>(R.id.toFindProductsForGirlsAll).setOnDebouncedClickListener {
            if (App.getInstance().currentCountry() == Country.KAZAKHSTAN) {
                presenter.findProducts(girlImportsKz, getString(R.string.for_girls))
            } else presenter.findProducts(girlImports, getString(R.string.for_girls))
        }

        view.findViewById<View>(R.id.toFindProductsForGirls).setOnDebouncedClickListener {
            ArrayList<String>().apply {
                val layoutBinding =
                    LayoutFormForSchoolGirlBinding.bind(view.findViewById(R.id.girlSchoolLayout))

                layoutBinding
                    .apply {
                        addPair(girlsSkirt, "367", "367")
                        addPair(girlBlouse, "355", "355")
                        addPair(girlSundress, "365", "365")
                        addPair(girlTights, "kolg_dev", "234")
                        addPair(girlReplacementShoes, "tyfl_dev", "tufli_g")
                        addPair(girlTrackSuit, "191", "sport_cl_g")
                        addPair(girlTShirt, "fytb_dev", "futbolk_g")
                        // The null Kazakhstan id matches the leggings checkbox being hidden for
                        // that country at the end of this method.
                        addPair(girlLeggings, "393", null)
                        addPair(girlSportShoes, "kross_dev", "sneakers_g")
                        addPair(girlSocks, "nosk_dev", "173")
                    }
            }.let { presenter.findProducts(it, getString(R.string.for_girls)) }
        }

        // Unlike the click handlers, this country check runs once, when the view is set up.
        if (App.getInstance().currentCountry() == Country.KAZAKHSTAN) {
            LayoutFormForSchoolGirlBinding.bind(view.findViewById(R.id.girlSchoolLayout))
                .apply {
                    girlLeggings.hide()
                }
        }
    }

    /**
     * Переключает кнопки поиска: если выбран хоть один чекбокс, показываем кнопку поиска
     * по выбранному, иначе кнопку поиска по всему
     */
    private fun testCheckButtons(
        checkBoxParentLayout: View,
        buttonFind: AppCompatButton,
        buttonFindAll: AppCompatButton
    ) {
        // allViews is a lazy sequence over the layout and all its descendants. It is walked once
        // here to attach listeners and walked again on every check change, so each change sees the
        // current state of every checkbox.
        val allViews = checkBoxParentLayout.allViews
        for (view in allViews) {
            if (view is CheckBox) {
                // This replaces any checked-change listener the checkbox already had. The
                // buttonView and isChecked arguments are not used, because the decision comes from
                // a full rescan.
                view.setOnCheckedChangeListener { buttonView, isChecked ->
                    var containsNotSelected = false

                    for (viewFromList in allViews) {
                        if (viewFromList is CheckBox && viewFromList.isChecked) {
                            containsNotSelected = true
                        }
                    }
                    if (containsNotSelected) {
                        buttonFindAll.hide()
                        buttonFind.show()
                    } else {
                        buttonFindAll.show()
                        buttonFind.hide()
                    }
                }
            }
        }
    }

    /**
     * The URL requested by the view interface is handed to the share extension rather than opened.
     * If the fragment is detached, context is null and nothing happens.
     */
    override fun openUrl(url: String) {
        context?.share(url)
    }

}
