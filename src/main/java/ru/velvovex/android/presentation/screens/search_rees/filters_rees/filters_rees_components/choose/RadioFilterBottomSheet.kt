/*
 * Shows the options of one catalog filter type as radio buttons in a bottom sheet and hands the
 * chosen option back to the parent fragment. The type and options come from the arguments that
 * create stores. onCreateView builds one button per option and pre-checks the selected one.
 * onViewCreated then sets the title, the "all leather" button and the apply handler. On apply, the
 * chosen option is made selected and any other selected option is unselected before the list goes
 * to the parent's Callback and the sheet closes.
 */
package ru.velvovex.android.presentation.screens.search_rees.filters_rees.filters_rees_components.choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.catalog.BehaviorFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

@Deprecated("Now using NewFilters")
class RadioFilterBottomSheet: WrapContentBottomSheetDialogFragment() {
    override val layoutResId: Int get() = R.layout.fragment_radio_filter

    private val filters: List<BehaviorFilterOption> by argument(ARG_FILTERS)
    private val type: CatalogFilters.Type by argument(ARG_TYPE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        filters.forEachIndexed { index, item ->
            val button = AppCompatRadioButton(requireContext())
            // The id is the option's index in filters, so the checked-change listener and the
            // apply handler can reach the button through checkedRadioButtonId.
            button.id = index
            button.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                button.dip(50)
            )
            button.text = item.name
            // The option itself is the tag, so the apply handler can read it back, and
            // findViewWithTag can locate the preselected button.
            button.tag = item
            // Disabled options are still added and remain checkable; they only get the disabled
            // text style and drawable.
            button.setDisplay(item !is BehaviorFilterOption.DisabledOption)
            view?.findViewById<RadioGroup>(R.id.radioGroup)?.addView(button)
        }
        // Checking any button switches it to the enabled look, so a disabled option the user picks
        // is shown as enabled.
        view?.findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<AppCompatRadioButton>(checkedId)!!.setDisplay(true)
        }
        // find takes the first SelectedOption; if there is none, no button starts checked.
        val selectedItem = filters.find { it is BehaviorFilterOption.SelectedOption }
        if (selectedItem != null) {
            view?.findViewById<RadioGroup>(R.id.radioGroup)?.findViewWithTag<AppCompatRadioButton>(selectedItem)?.isChecked = true
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "all leather" button is shown only for the LEATHER type.
        view.findViewById<View>(R.id.radioBtnAllLeather).visibility = when {
            type == CatalogFilters.Type.LEATHER -> View.VISIBLE
            else -> View.GONE
        }
        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = type.getUiName(view.context)
        view.findViewById<View>(R.id.btnApply).setOnDebouncedClickListener {
            val selectedButton = view.findViewById<RadioGroup>(R.id.radioGroup)
                .findViewById<AppCompatRadioButton>(view.findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
            // The "all leather" button means no option is selected
            val selectedOption = when (selectedButton) {
                // Choosing "all leather" gives null, so no item in the map below equals it and
                // every selected option is unselected. If nothing is checked, the handler returns
                // without applying or dismissing.
                view.findViewById<View>(R.id.radioBtnAllLeather) -> {
                    null
                }
                else -> selectedButton?.tag as? BehaviorFilterOption ?: return@setOnDebouncedClickListener
            }

            (parentFragment as? Callback)?.onApplyFilters(
                type,
                filters.map { item ->
                    when {
                        // The comparison uses equality, so the tag read from the button matches
                        // its own entry in filters.
                        item == selectedOption -> item.makeSelected()
                        item is BehaviorFilterOption.SelectedOption -> item.unselect()
                        else -> item
                    }
                }
            )

            dismiss()
        }
    }

    /**
     * Only the text appearance and button drawable change here; the view's isEnabled is left
     * untouched.
     */
    private fun AppCompatRadioButton.setDisplay(isEnabled: Boolean) {
        TextViewCompat.setTextAppearance(
            this,
            when {
                isEnabled -> R.style.AppTheme_FilterRadioTextAppearance
                else -> R.style.AppTheme_FilterRadioTextAppearanceDisable
            }
        )
        this.setButtonDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                when {
                    isEnabled -> R.drawable.radio_btn_selector
                    else -> R.drawable.radio_btn_disabled_selector
                }
            )
        )
    }

    /**
     * The parent fragment receives the result; if it does not implement this, apply only dismisses
     * the sheet.
     */
    interface Callback {
        fun onApplyFilters(filterType: CatalogFilters.Type, filters: List<BehaviorFilterOption>)
    }

    companion object {
        const val TAG = "RadioFilter"
        private const val ARG_FILTERS = "arg_filters"
        private const val ARG_TYPE = "arg_type"

        /**
         * The list is copied into an ArrayList so that it can be stored as a parcelable list for
         * the argument delegates to read.
         */
        fun create(type: CatalogFilters.Type, filters: List<BehaviorFilterOption>): RadioFilterBottomSheet {
            return RadioFilterBottomSheet().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable(ARG_TYPE, type)
                    this.putParcelableArrayList(ARG_FILTERS, ArrayList(filters))
                }
            }
        }
    }
}
