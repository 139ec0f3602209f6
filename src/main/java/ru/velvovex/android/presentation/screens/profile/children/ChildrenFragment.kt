/*
 * Shows the children saved in a profile and lets the user add, edit or delete them. Clicks go to a
 * Moxy presenter, which answers through the ChildrenView methods here. The view binding exists
 * only between onViewCreated and onDestroyView. Adding and editing open the same bottom sheet in
 * the child fragment manager. When that sheet reports an addition through childWasAdded, the
 * presenter reloads the list, which comes back through showChildren.
 */
package ru.velvovex.android.presentation.screens.profile.children

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentChildrenBinding
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet.EditChildBottomSheetFragment

class ChildrenFragment : RefreshableFragment(), ChildrenView,
    EditChildBottomSheetFragment.Callback {

    /**
     * The presenter is built from Kodein. After router, the five instance() calls are resolved by
     * type from the direct container in constructor-parameter order.
     */
    override val presenter: ChildrenPresenter by moxyPresenter {
        with(kodein.direct.dkodein) {
            ChildrenPresenter(
                router,
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val isBottomBarVisible: Boolean = false

    override val layoutResId: Int
        get() = R.layout.fragment_children

    /**
     * Nullable backing field, so binding throws if it is read before onViewCreated or after
     * onDestroyView.
     */
    private var _binding: FragmentChildrenBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the childrenLayout subview inside the view inflated from layoutResId, not to
        // the fragment's root view.
        _binding = FragmentChildrenBinding.bind(view.findViewById(R.id.childrenLayout))

        view.findViewById<AppCompatTextView>(R.id.moreAboutKariClub)?.setOnClickListener {
            router.navigateTo(Screens.KariClubInfoScreen(true))
        }
        binding.childrenAppbar.setNavigationOnClickListener {
            router.navigateTo(Screens.MenuProfileScreen)
        }
        binding.childrenRecycler.apply {
            // Item size is the screen width minus the recycler's horizontal margins
            val width = (resources.displayMetrics.widthPixels - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0))
                .minus((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            // Both size arguments get the same computed width. For example, a 1080 px screen with
            // 16 px left and right margins gives 1080 - 16 - 16 = 1048. The margins fall back to 0
            // when the layout params carry none.
            adapter = ChildrenAdapter(
                { child -> presenter.onChildClicked(child) },
                width,
                width,
                true,
                { child -> presenter.onChildDeletePressed(child) }
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                OffsetDecoration.Builder()
                    .top(dip(10))
                    .build()
            )
        }

        binding.addChild.setOnClickListener {
            binding.childrenRecycler.adapter?.notifyDataSetChanged()
            presenter.addChild()
        }

        binding.children5Info.movementMethod = LinkMovementMethod.getInstance()
        LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        view?.hideKeyboard()
    }

    override fun hideLoading() {
        binding.childrenLoadingIndicator.loadingIndicatorAllScreen.isVisible = false
    }

    override fun showLoading() {
        binding.childrenLoadingIndicator.loadingIndicatorAllScreen.isVisible = true
    }

    /**
     * An empty list shows the no-children placeholder and hides both the recycler and
     * children5InfoLayout. A non-empty list does the reverse. The cast relies on the
     * ChildrenAdapter installed in onViewCreated.
     */
    override fun showChildren(children: List<Child>) {
        binding.layoutNoChildren.isVisible = children.isEmpty()
        binding.childrenRecycler.isVisible = children.isNotEmpty()
        binding.children5InfoLayout.isGone = children.isEmpty()
        (binding.childrenRecycler.adapter as ChildrenAdapter).submitList(children)
    }

    override fun showAddChildDialog(profileInfo: ProfileInfo) {
        // Passes null where showEditChildDialog passes the child being edited. Both methods use
        // the same fragment tag.
        EditChildBottomSheetFragment.create(profileInfo, null)
            .show(childFragmentManager, "EditChildFragment")
    }

    override fun showEditChildDialog(profileInfo: ProfileInfo, editedChild: Child) {
        EditChildBottomSheetFragment.create(profileInfo, editedChild)
            .show(childFragmentManager, "EditChildFragment")
    }

    /**
     * Called by the bottom sheet through its Callback. The list is refetched through the presenter
     * rather than updated locally.
     */
    override fun childWasAdded() {
        presenter.updateChildList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
