/*
 * A form for the customer's name on an order: it inflates a layout with three fields, limits their
 * input by a letters-only predicate and pre-fills name and surname from the stored user info. On
 * request it validates the fields and returns either the trimmed values or the id of the first
 * failing input. Kodein supplies the repository through a lazy delegate, so the repository is
 * resolved the first time init reads it. getUserInput is the entry point, and it calls
 * validateFields, which sets error text on fields as a side effect.
 */
package ru.velvovex.android.presentation.components.order

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.presentation.common.extension.clearErrorOnTextChange
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.isPersonNameValid
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.useCompatInputFilter

class OrderUserDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KodeinAware {

    override val kodein: Kodein by kodein()

    private val userInfoRepo: UserInfoRepo by instance()

    init {
        inflate(R.layout.component_order_user_data, true)
        // The predicate passed keeps only characters for which isLetter is true, for each of the
        // three text fields.
        findViewById<EditText>(R.id.orderUserDataNameText).useCompatInputFilter { it.isLetter() }
        findViewById<EditText>(R.id.orderUserDataSurnameText).useCompatInputFilter { it.isLetter() }
        findViewById<EditText>(R.id.orderUserDataPatronymicText).useCompatInputFilter { it.isLetter() }
        val layouts: Array<TextInputLayout> = arrayOf(
            findViewById(R.id.orderUserDataNameInput),
            findViewById(R.id.orderUserDataSurnameInput),
            findViewById(R.id.orderUserDataPatronymicInput)
        )
        clearErrorOnTextChange(*layouts)
        // Only name and surname are pre-filled, and the patronymic field starts as the layout
        // defines it.
        userInfoRepo.run {
            findViewById<AppCompatEditText>(R.id.orderUserDataNameText).setText(name)
            findViewById<AppCompatEditText>(R.id.orderUserDataSurnameText).setText(surname)
        }
    }

    /**
     * Checks all three fields without stopping early, so every invalid field shows its error at
     * once. It returns the first invalid layout in name, surname, patronymic order, or null when
     * all pass. For example, if surname and patronymic both fail, both get errors and the surname
     * layout is returned.
     */
    private fun validateFields(): TextInputLayout? {
        var result: TextInputLayout? = null
        if (!findViewById<EditText>(R.id.orderUserDataNameText).value.isPersonNameValid()) {
            val nameInput = findViewById<TextInputLayout>(R.id.orderUserDataNameInput)!!
            nameInput.error = nameInput.string(R.string.default_field_error)
            result = nameInput
        }
        if (!findViewById<EditText>(R.id.orderUserDataSurnameText).value.isPersonNameValid()) {
            val surnameInput = findViewById<TextInputLayout>(R.id.orderUserDataSurnameInput)!!
            surnameInput.error = surnameInput.string(R.string.default_field_error)
            if (result == null) {
                result = surnameInput
            }
        }
        // The patronymic is optional, so an empty value skips its check entirely.
        if (findViewById<EditText>(R.id.orderUserDataPatronymicText).value.isNotEmpty() &&
            !findViewById<EditText>(R.id.orderUserDataPatronymicText).value.isPersonNameValid()
        ) {
            val patronymicInput = findViewById<TextInputLayout>(R.id.orderUserDataPatronymicInput)!!
            patronymicInput.error = patronymicInput.string(R.string.default_field_error)
            if (result == null) {
                result = patronymicInput
            }
        }
        return result
    }

    /**
     * Validation sees the untrimmed text, and trimming happens only after every check has passed.
     */
    fun getUserInput(): UserInput {
        return validateFields()?.let { view ->
            UserInput.ValidationFailure(view.id)
        } ?: run {
            UserInput.ValidInput(
                name = findViewById<EditText>(R.id.orderUserDataNameText).value.trim(),
                surname = findViewById<EditText>(R.id.orderUserDataSurnameText).value.trim(),
                patronymic = findViewById<EditText>(R.id.orderUserDataPatronymicText).value.trim().ifEmpty {
                    // A patronymic that is empty after trimming is replaced by the dash constant.
                    UserInput.DEFAULT_PATRONYMIC
                }
            )
        }
    }

    /**
     * Result of getUserInput, holding either the three cleaned names or a pointer to the input
     * that failed.
     */
    sealed class UserInput {

        companion object {
            // Sent when the patronymic field is left empty
            const val DEFAULT_PATRONYMIC = "-"
        }

        data class ValidInput(
            val name: String,
            val surname: String,
            val patronymic: String
        ) : UserInput()

        /**
         * errorSourceId holds the id of the TextInputLayout, not of its inner EditText.
         */
        data class ValidationFailure(val errorSourceId: Int) : UserInput()
    }
}
