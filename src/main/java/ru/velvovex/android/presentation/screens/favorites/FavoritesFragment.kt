/*
 * Shows the favorites screen's empty state and hosts the Moxy presenter that decides whether to
 * show it. The presenter is built from Kodein instances and kept by Moxy's delegate. The view
 * binding exists only between onCreateView and onDestroyView, so binding-based calls work only in
 * that window. The empty-state button leaves this screen and switches the bottom bar to
 * categories.
 */
package ru.velvovex.android.presentation.screens.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentFavoritesBinding
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity

class FavoritesFragment : RefreshableFragment(), FavoritesView {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentFavoritesBinding? = null

    /**
     * The !! makes any access outside the view's lifetime throw instead of silently doing nothing.
     */
    private val binding: FragmentFavoritesBinding
        get() = _binding!!

    /**
     * The kodein container comes from the base fragment. Each dependency is resolved by type.
     */
    override val presenter: FavoritesPresenter by moxyPresenter {
        with(kodein.direct) {
            FavoritesPresenter(
                router = instance(),
                getFavoriteArticulsUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance()
            )
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_favorites

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.favoritesTopBar.hideBackButton()
        // Debounced so that rapid taps cannot run exit and tab switching more than once.
        binding.favoritesEmptyViewStartShopping.setOnDebouncedClickListener {
            router.exit()
            (activity as AppActivity).setSelectedBottomBarItem(R.id.bottomBarCategories, true)
        }
    }

    override fun showEmptyFavorites() {
        binding.favoritesEmptyGroup.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // lives on.
        _binding = null
    }
}
