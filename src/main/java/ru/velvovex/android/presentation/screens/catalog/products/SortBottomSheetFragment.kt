/*
 * Shows a bottom sheet that lists the sort options it was created with as radio buttons, checks
 * the one marked selected, and reports the checked option to its parent fragment when Apply is
 * clicked. create puts the list into the arguments. onCreateView builds one button per Sort and
 * tags each button with its Sort. onViewCreated reads that tag back from the checked button on
 * Apply.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Sort
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class SortBottomSheetFragment : WrapContentBottomSheetDialogFragment() {
    /**
     * Read from the arguments key set in create; despite the key name, it holds the whole option
     * list, not just the chosen sort.
     */
    private val sorts: List<Sort> by argument(ARG_SELECTED_SORT)

    override val layoutResId = R.layout.fragment_catalog_sort

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        sorts.forEach {
            // Each button is full width and 50 dp high, and its tag holds the Sort so the checked
            // button can be mapped back to it later.
            val sortRadioButton = AppCompatRadioButton(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(50))
                text = it.name
                tag = it
            }

            view?.findViewById<RadioGroup>(R.id.radioGroup)?.addView(sortRadioButton)
        }

        // Buttons are tagged with their Sort, so the preselected one is found by tag
        sorts.firstOrNull { it.selected }?.let {
            // If several sorts are marked selected, only the first is checked; if none is marked,
            // the group starts with no button checked.
            view?.findViewById<RadioGroup>(R.id.radioGroup)?.findViewWithTag<AppCompatRadioButton>(it)?.isChecked = true
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnApply).setOnDebouncedClickListener {
            // The sheet is dismissed first, and the view passed in is still used afterwards to
            // read the checked button.
            dismiss()

            val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
            // With nothing checked, checkedRadioButtonId is View.NO_ID, findViewById returns null,
            // and the callback receives null.
            val selected = radioGroup.findViewById<AppCompatRadioButton>(radioGroup.checkedRadioButtonId)

            (parentFragment as? Callback)?.onSortApplied(selected?.tag as? Sort)
        }
    }

    /**
     * Implemented by the parent fragment. A parent that does not implement it gets no
     * notification.
     */
    interface Callback {
        fun onSortApplied(sort: Sort?)
    }

    companion object {
        const val TAG = "SortBSF"
        private const val ARG_SELECTED_SORT = "arg_selected_sort"

        fun create(sorts: List<Sort>): SortBottomSheetFragment {
            return SortBottomSheetFragment().apply {
                val args = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList only accepts that
                    // type.
                    putParcelableArrayList(ARG_SELECTED_SORT, ArrayList(sorts))
                }
                arguments = args
            }
        }
    }
}
