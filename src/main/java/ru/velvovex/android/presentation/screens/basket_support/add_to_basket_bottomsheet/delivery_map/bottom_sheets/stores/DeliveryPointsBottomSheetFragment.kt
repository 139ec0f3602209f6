/*
 * Shows a bottom sheet list of pickup points passed in through its arguments, filterable by a
 * search field. It shows stores when any exist and parcel offices only when there are none. Taps
 * in the list are reported to the parent fragment by calling its onActivityResult with a result
 * code and the chosen point as an extra. Build instances with create() so the arguments exist. The
 * host may set onFilterFocused. The binding is usable only between onViewCreated and
 * onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.FragmentPointsBottomsheetBinding
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.PointMapHolder

/**
 * Боттом шит со списком магазинов или пунктов выдачи
 */
class DeliveryPointsBottomSheetFragment : BaseBottomSheetFragment() {

  /**
   * Read lazily from the argument bundle that create() fills, so reading it before arguments are
   * set fails.
   */
  private val points: List<PointMapHolder> by argument(ARG_POINTS)
  private val productInBasket: Boolean by argument(ARG_PRODUCT_IN_BASKET)

  private var _binding: FragmentPointsBottomsheetBinding? = null
  /**
   * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
   */
  private val binding: FragmentPointsBottomsheetBinding
    get() = _binding!!

  override val layoutResId = R.layout.fragment_points_bottomsheet

  /**
   * Set by the host and fired when the search field gains focus or is clicked; when null, nothing
   * happens.
   */
  var onFilterFocused: (() -> Unit)? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds to a root found by id inside the inflated view rather than to the view itself.
    _binding = FragmentPointsBottomsheetBinding.bind(
      view.findViewById(R.id.pickupPointsBottomSheetRoot)
    )

    // A holder may carry a store, a parcel office or neither, and holders with neither are
    // dropped. For example, two store holders plus one office holder give two stores, and the
    // office is never shown.
    val stores = points.mapNotNull { it.kariStore }
    val parcelOffice = points.mapNotNull { it.parcelOffice }

    // Если есть магазины, то они преимущественно важнее, чем ПВЗ
    val hasStores = stores.isNotEmpty()
    // When both lists are empty, neither branch runs: the recycler gets no adapter, but the focus
    // listeners below are still installed.
    if (hasStores) {
      binding.pickupPointsBottomSheetSearchField.hint = getString(R.string.search_for_address_or_store_name)
      val adapter = KariStoreDeliveryAdapter(productInBasket, ::openStore, ::makeOrder, ::openBasket, null)
      binding.pickupPointsBottomSheetRecycler.run {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(makeDividerLine(this))
      }

      adapter.submitList(stores)
      // The search row is shown only when there is something to filter: one store hides it, two
      // show it.
      binding.searchLayout.isVisible = stores.size > 1

      binding.pickupPointsBottomSheetSearchField.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Each keystroke resubmits the full unfiltered list with the current text, so the
          // adapter's submitList does the filtering.
          adapter.submitList(stores, query = s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
      })
    } else if (parcelOffice.isNotEmpty()) {
      binding.pickupPointsBottomSheetSearchField.hint = getString(R.string.search_for_address_or_metro)
      val adapter = ParcelOfficeDeliveryAdapter(
        productInBasket,
        ::openParcelOffice,
        ::makeOrder,
        ::openBasket
      )
      binding.pickupPointsBottomSheetRecycler.run {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(makeDividerLine(this))
      }

      adapter.submitList(parcelOffice)
      binding.searchLayout.isVisible = parcelOffice.size > 1

      binding.pickupPointsBottomSheetSearchField.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          adapter.submitList(parcelOffice, query = s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
      })
    }

    // Both focus gain and click notify the host, so tapping a field that is already focused still
    // fires the callback.
    binding.pickupPointsBottomSheetSearchField.setOnFocusChangeListener { _, focus ->
      if (focus) onFilterFocused?.invoke()
    }
    binding.pickupPointsBottomSheetSearchField.setOnClickListener {
      onFilterFocused?.invoke()
    }
    binding.pickupPointsBottomSheetSearchField.preventAutofocus(replacementView = view)
  }

  private fun openParcelOffice(parcelOffice: PvzOffice) {
    // Results skip the fragment result APIs and go straight to the parent, using the target
    // request code. With no parent fragment, the result is dropped.
    parentFragment?.onActivityResult(
      targetRequestCode,
      RESULT_CODE_OPEN_SELECTED_POINT,
      Intent().apply { putExtra(RESULT_KEY_STORE_POINT_SELECTED, parcelOffice) }
    )
  }

  private fun makeDividerLine(view: View): DividerItemDecoration {
    val dividerLineDrawableRes = R.drawable.ic_list_divider
    return DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
      .apply {
        // If the drawable cannot be loaded, the decoration keeps its default divider; otherwise
        // the divider is inset 20 dip left and right and 8 dip top and bottom.
        ContextCompat.getDrawable(requireContext(), dividerLineDrawableRes)?.run {
          setDrawable(InsetDrawable(this, view.dip(20), view.dip(8), view.dip(20), view.dip(8)))
        }
      }
  }

  private fun openBasket() {
    parentFragment?.onActivityResult(targetRequestCode, RESULT_CODE_TO_OPEN_BASKET, Intent())
  }

  private fun openStore(store: KariStore) {
    parentFragment?.onActivityResult(
      targetRequestCode,
      RESULT_CODE_OPEN_SELECTED_POINT,
      Intent().apply { putExtra(RESULT_KEY_STORE_POINT_SELECTED, store) }
    )
  }

  private fun makeOrder(point: BasicStore) {
    parentFragment?.onActivityResult(
      targetRequestCode,
      RESULT_CODE_MAKE_ORDER,
      Intent().apply { putExtra(RESULT_KEY_STORE_POINT_SELECTED, point as Parcelable) }
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped here so the fragment holds no views while its view is destroyed.
    _binding = null
  }

  companion object {

    fun create(points: List<PointMapHolder>, productInBasket: Boolean) =
      DeliveryPointsBottomSheetFragment().apply {
        arguments = Bundle().apply {
          // Copied into an ArrayList because the Bundle API takes only ArrayList, which also
          // requires PointMapHolder to be Parcelable.
          putParcelableArrayList(ARG_POINTS, ArrayList(points))
          putBoolean(ARG_PRODUCT_IN_BASKET, productInBasket)
        }
      }

    private const val ARG_POINTS = "arg_points"
    private const val ARG_PRODUCT_IN_BASKET = "arg_product_in_basket"

    /**
     * The parent matches on these codes in its onActivityResult.
     */
    const val RESULT_CODE_OPEN_SELECTED_POINT = 989
    const val RESULT_CODE_MAKE_ORDER = 990
    const val RESULT_CODE_TO_OPEN_BASKET = 991
    const val RESULT_CODE_OPEN_SELECTED_PARCEL_OFFICE_STORE = 992

    const val RESULT_KEY_STORE_POINT_SELECTED = "key_store"
    const val RESULT_KEY_PARCEL_OFFICE_POINT_SELECTED = "key_parcel_office"
  }
}
