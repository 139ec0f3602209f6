/*
 * Validates a three-part Cyrillic name typed into a bottom sheet. The sheet is built with the
 * current names and a callback. onViewCreated fills the fields and wires the save button, which
 * runs hasErrorEditText on each field in turn. That method sets or clears the field's layout error
 * through the show and hide helpers, and the callback gets the texts only when no checked field
 * fails.
 */
package ru.velvovex.android.presentation.screens.preorder.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentClientNameRussianPostBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * Name-entry sheet; it reports the three fields and closes only when every field passes
 * validation. A sheet recreated by the system has no callback to report to and closes itself
 * before it has a view.
 */
class ClientNameBottomSheet(
    private val userFirstName: String,
    private val userLastName: String,
    private val userPatronymic: String,
    private val userNameOnChanged: ((firstName: String, lastName: String, patronymic: String) -> Unit)?
) : WrapContentBottomSheetDialogFragment() {
    /**
     * This constructor is used when the system recreates the sheet: the fields start empty and the
     * null callback makes onCreate close the sheet.
     */
    constructor() : this("", "", "", null)

    override val layoutResId = R.layout.fragment_client_name_russian_post

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (userNameOnChanged == null) dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from the child with id root, not from the view passed in.
        with(FragmentClientNameRussianPostBinding.bind(view.findViewById(R.id.root))) {
            lastName.setText(this@ClientNameBottomSheet.userLastName)
            firstName.setText(this@ClientNameBottomSheet.userFirstName)
            patronymic.setText(this@ClientNameBottomSheet.userPatronymic)
            saveClientName.setOnClickListener {
                // Fields are checked last name, then first name, then patronymic, and checking
                // stops at the first field that fails, so the errors on later fields are not
                // updated.
                if (!hasErrorEditText(lastName, lastNameInputLayout)) {
                    if (!hasErrorEditText(firstName, firstNameInputLayout)) {
                        // An empty patronymic is accepted without checks, while a non-empty one
                        // must pass the same rules as the other fields.
                        if (!(patronymic.text.toString().isNotEmpty()
                                    && hasErrorEditText(patronymic, patronymicInputLayout))
                        ) {
                            // Arguments go first name, last name, patronymic, which is not the
                            // order the fields are checked in.
                            userNameOnChanged?.invoke(
                                firstName.text.toString(),
                                lastName.text.toString(),
                                patronymic.text.toString()
                            )
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun hasErrorEditText(
        editText: AppCompatEditText,
        textInputLayout: TextInputLayout
    ): Boolean {
        // Rules apply in order, and the first one that matches sets its error and returns true;
        // false means the text passed every rule and the error was cleared.
        return if (editText.text.isNullOrEmpty()) {
            showEmptyTextErr(textInputLayout)
            true
        } else if (editText.text.toString().length > 50) {
            showMaxLengthErr(textInputLayout)
            true
        } else if (editText.text.toString().count { it.toString() == " " } > 1) {
            showWrongFormat(textInputLayout)
            true
        } else if (editText.text.toString().count { it.toString() == "-" } > 1) {
            showWrongFormat(textInputLayout)
            true
        } else if (!editText.text.toString()
                .matches(Regex("[А-Яа-яЁё]+ {0,1}+-{0,1}+ {0,1}[А-Яа-яЁё]+"))
        ) {
            // The pattern needs Cyrillic letters, then an optional space, dash and space, then
            // more Cyrillic letters, so at least two letters are required: "Анна-Мария" passes,
            // while "Ann" and a lone "А" fail.
            showCyrillicSymbolsSpaceOrDash(textInputLayout)
            true
        } else {
            hideErr(textInputLayout)
            false
        }
    }

    private fun showEmptyTextErr(textInputLayout: TextInputLayout) {
        with(textInputLayout) {
            error = getString(R.string.field__cannot_be_empty)
        }
    }

    private fun showMaxLengthErr(textInputLayout: TextInputLayout) {
        with(textInputLayout) {
            error = getString(R.string.max_length_of_line)
        }
    }

    private fun showCyrillicSymbolsSpaceOrDash(textInputLayout: TextInputLayout) {
        with(textInputLayout) {
            error = getString(R.string.detected_wrong_symbols)
        }
    }

    private fun showWrongFormat(textInputLayout: TextInputLayout) {
        with(textInputLayout) {
            error = getString(R.string.wrong_name_string)
        }
    }

    private fun hideErr(textInputLayout: TextInputLayout) {
        with(textInputLayout) {
            error = ""
        }
    }

    companion object {
        val TAG: String = "DiscountInfoBottomSheet"
    }
}
