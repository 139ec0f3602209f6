/*
 * Shows a bottom sheet where the user edits a first and last name, prefilled from the fragment
 * arguments. On apply, each field is first cleaned in place, then validated by a chain of checks
 * that writes a message into its TextInputLayout. Only when both fields pass is the sheet
 * dismissed and the cleaned values passed to the parent fragment, if it implements Callback. The
 * binding is only non-null between onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf

import com.google.android.material.textfield.TextInputLayout

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentChangeNameBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument

class ChangeNameBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    companion object {
        const val TAG = "ChangeNameBottomSheetFragment"
        private const val NAME = "NAME"
        private const val LASTNAME = "LASTNAME"

        /**
         * The bundle keys are the same ones the argument delegates below read, so both values must
         * be supplied here.
         */
        fun create(name: String, lastName: String) = ChangeNameBottomSheetFragment().apply {
            arguments = bundleOf(
                NAME to name,
                LASTNAME to lastName
            )
        }
    }

    override val layoutResId: Int = R.layout.fragment_change_name

    private var userName: String by argument(NAME)
    private var userLastName: String by argument(LASTNAME)

    private var binding: FragmentChangeNameBinding?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child view with id root, not to the view passed in.
        binding= FragmentChangeNameBinding.bind(view.findViewById(R.id.root))
        binding.apply {
            this?.name?.setText(userName)
            this?.lastName?.setText(userLastName)

            this?.applyChanges?.setOnClickListener {
                trimString(binding?.name!!)
                trimString(binding?.lastName!!)
                // Because of short-circuiting, a failing name skips the last-name check, so that
                // field's error text stays as it was.
                if(!hasErrorEditText(binding?.name!!,binding?.nameInputLayout!!) &&
                    !hasErrorEditText(binding?.lastName!!,binding?.lastNameInputLayout!!)){

                    dismiss()

                    (parentFragment as? Callback)?.toUpdateName(name = this@ChangeNameBottomSheetFragment.binding!!.name.text.toString(),
                        lastName = this@ChangeNameBottomSheetFragment.binding!!.lastName.text.toString())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        binding = null
    }

    // Trims surrounding whitespace and drops a trailing dash
    private fun trimString(textInput:AppCompatEditText){

        // Only one trailing dash is removed and trimming happens first, so "  Анна- " becomes
        // "Анна", "Анна--" becomes "Анна-", and "Анна -" becomes "Анна " with the space kept.
        var string = textInput.text.toString().trim()
        if(string.endsWith('-')){
            string = string.substring(0,string.length - 1)
        }

        textInput.setText(string)
    }

    private fun hasErrorEditText(editText: AppCompatEditText, textInputLayout: TextInputLayout):Boolean{
        // The first matching branch sets its message and the method returns true. Only the else
        // branch clears the error and returns false. For example, "Анна  Мария" has two spaces and
        // gets the wrong-format message, while "Anna" passes the count checks but fails the
        // Cyrillic pattern.
        when(true){
            (editText.text.isNullOrEmpty())->{
                showEmptyTextErr(textInputLayout)
            }
            (editText.text.toString().length > 50)->{
                showMaxLengthErr(textInputLayout)
            }
            (editText.text.toString().count { character -> character.toString().equals(" ") } > 1)->{
                showWrongFormat(textInputLayout)
            }
            (editText.text.toString().count { character -> character.toString().equals("-") } > 1)->{
                showWrongFormat(textInputLayout)
            }
            // Cyrillic letters, optionally joined by a single space and/or dash
            (editText.text.toString().matches(Regex("[А-Яа-яЁё]+ {0,1}+-{0,1}+ {0,1}[А-Яа-яЁё]+")).not())->{
               showCyrillicSymbolsSpaceOrDash(textInputLayout)
            }
            else-> {
                hideErr(textInputLayout)
                return false
            }
        }
        return true
    }

    private fun showEmptyTextErr(textInputLayout: TextInputLayout){
        textInputLayout.error = getString(R.string.field__cannot_be_empty)
    }

    private fun showMaxLengthErr(textInputLayout: TextInputLayout){
        textInputLayout.error = getString(R.string.max_length_of_line)
    }

    private fun showCyrillicSymbolsSpaceOrDash(textInputLayout: TextInputLayout){
        textInputLayout.error = getString(R.string.detected_wrong_symbols)
    }

    private fun showWrongFormat(textInputLayout: TextInputLayout){
        textInputLayout.error = getString(R.string.wrong_name_string)
    }

    private fun hideErr(textInputLayout: TextInputLayout){
        // An empty string clears the error shown on the layout.
        textInputLayout.error = ""
    }

    interface Callback {
        fun toUpdateName(name:String,lastName:String)
    }
}
