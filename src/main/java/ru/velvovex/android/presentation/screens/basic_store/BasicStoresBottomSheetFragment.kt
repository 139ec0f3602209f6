/*
 * Shows a bottom sheet listing the stores passed to create, with a search field that feeds its
 * text to the adapter as the user types. A tap on a store, or the onChoosePvz action, is sent to
 * the parent fragment's onActivityResult. Each carries its own result code and puts the store
 * under RESULT_KEY_STORE_SELECTED, which getSelectedStore reads back. When the search field gains
 * focus, a request goes through IntentMediator to handlers with the matching code, such as
 * OnStartSearchStoreFieldHandler. The binding lives only between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basic_store

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentBasicStoresBottomsheetBinding
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.components.basic_store.BasicStoresAdapter

class BasicStoresBottomSheetFragment : BaseBottomSheetFragment() {

    override val layoutResId = R.layout.fragment_basic_stores_bottomsheet

    private var _binding : FragmentBasicStoresBottomsheetBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val basicStores by argument<List<BasicStore>>(ARG_BASIC_STORES)

    private val intentMediator: IntentMediator by instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the basicStoresBottomSheetRoot child found inside the inflated view, not to
        // view itself.
        _binding = FragmentBasicStoresBottomsheetBinding.bind(
            view.findViewById(R.id.basicStoresBottomSheetRoot)
        )

        // Both callbacks send request code 0 and the same extra key, so only the result code tells
        // the parent which action happened; with no parent fragment the event is dropped.
        val adapter =
            BasicStoresAdapter(
                onClick = {
                    parentFragment?.onActivityResult(
                        0,
                        RESULT_CODE_STORE_SELECTED,
                        Intent().putExtra(
                            RESULT_KEY_STORE_SELECTED, it as Parcelable
                        )
                    )
                },
                onChoosePvz = {
                    parentFragment?.onActivityResult(
                        0,
                        RESULT_CODE_STORE_CHOOSED,
                        Intent().putExtra(
                            RESULT_KEY_STORE_SELECTED, it as Parcelable
                        )
                    )
                }
            )

        binding.basicStoresBottomSheetRecycler.apply {

            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

            this.addItemDecoration(
                OffsetDecoration.Builder()
                    .top(dip(10))
                    .build()
            )
        }

        // The first submit has no query; later submits always pass the original full list along
        // with the current text, never the subset shown before.
        adapter.submitList(basicStores)

        binding.basicStoresBottomSheetSearchField.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                adapter.submitList(basicStores, s.toString())
            }
        })

        binding.basicStoresBottomSheetSearchField.run {
            // Runs before the focus listener below is attached, so any focus change it causes
            // sends no search request.
            preventAutofocus(view)
        }

        binding.basicStoresBottomSheetSearchField.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Only gaining focus sends the request; losing focus does nothing.
                if (hasFocus)
                    intentMediator.sendRequest(OnClickFindFieldParcelOfficeHandler)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the view still exists, before the binding is cleared.
        view?.let { it.hideKeyboard() }
        _binding = null
    }

    object OnClickFindFieldParcelOfficeHandler: IntentMediator.IRequest {
        /**
         * OnStartSearchStoreFieldHandler reads this value as its own request code, which is how it
         * receives this request; the empty bundle carries no data.
         */
        override val requestCode = 27122021
        override val bundle = Bundle()
    }

    companion object {

        const val RESULT_KEY_STORE_SELECTED = "key_basic_store"
        const val RESULT_CODE_STORE_CHOOSED = 155921
        const val RESULT_CODE_STORE_SELECTED = 134871

        private const val ARG_BASIC_STORES= "arg_basic_stores"

        /**
         * Copies the list into an ArrayList for the argument bundle, which the argument delegate
         * later reads back as basicStores.
         */
        fun create(basicStores: List<BasicStore>) =
            BasicStoresBottomSheetFragment().apply {

                arguments = Bundle().apply {

                    putParcelableArrayList(ARG_BASIC_STORES, ArrayList(basicStores))
                }
            }

        /**
         * Returns null when data is null or has no store under the key.
         */
        fun getSelectedStore(data: Intent?): BasicStore? = data?.getParcelableExtra(
            RESULT_KEY_STORE_SELECTED)
    }
}
