/*
 * Shows the user's favorite stores in a paged list and switches between list, empty and error
 * states as the presenter reports results. The presenter is created through moxy with its
 * dependencies taken from kodein. The list forwards events to it: reaching the page end requests
 * the next page, and favorite toggles and assortment taps pass the store id. The view binding is
 * set in onViewCreated, so showStores and errStores need the view to exist first.
 */
package ru.velvovex.android.presentation.screens.profile.favorite_stores

import android.os.Bundle
import android.view.View

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentFavoriteStoresBinding
import ru.velvovex.android.domain.model.store.toKariStore
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores.KariStoreDeliveryAdapter

class FavoriteStoresFragment : RefreshableFragment(), FavoriteStoresView {
    override val layoutResId: Int = R.layout.fragment_favorite_stores
    private var _binding: FragmentFavoriteStoresBinding? = null
    /**
     * Throws if read while _binding is still null, that is, before onViewCreated has bound the
     * view.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFavoriteStoresBinding.bind(view)

        binding.toolBar.setNavigationOnClickListener {
            router.exit()
        }

        // Only the last two lambdas reach the presenter: a favorite toggle gives the new state
        // with the store id, and an assortment tap gives the store id.
        binding.stores.adapter = KariStoreDeliveryAdapter(
            null,
            null,
            null,
            {},
            { isFavorite, storeId ->
                presenter.setFavoriteState(isFavorite, storeId)
            },
            { storeId ->
                presenter.showAssortmentOfStore(storeId)
            },
            0
        )

        // Paging is driven by the list itself, which asks the presenter for more when scrolled to
        // its end.
        binding.stores.onPageEnd = {
            presenter.getNextPage()
        }
        binding.stores.addVerticalLayoutManager()
        binding.stores.addStandardDivider()
    }

    /**
     * An empty list shows the placeholder, whose button opens the store map.
     */
    override fun showStores(stores: List<KariStoreModel>) {
        binding.errStores.hide()
        if (stores.isEmpty()) {
            binding.stores.hide()
            binding.noStores.show()
            binding.noStoresLayout.toShowStoreMap.setOnDebouncedClickListener {
                presenter.showStoreMap()
            }
        } else {
            binding.noStores.hide()
            binding.stores.show()
            (binding.stores.adapter as KariStoreDeliveryAdapter).submitList(stores.map { it.toKariStore() })
        }
    }

    /**
     * Both the list and the empty placeholder are hidden, so only the error view stays visible.
     */
    override fun errStores() {
        binding.stores.hide()
        binding.noStores.hide()
        binding.errStores.show()
    }

    /**
     * The five constructor arguments are each resolved from kodein by their parameter type.
     */
    override val presenter: FavoriteStoresPresenter by moxyPresenter {
        kodein.direct.run {
            FavoriteStoresPresenter(instance(), instance(), instance(), instance(), instance())
        }
    }
}
