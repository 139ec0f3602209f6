package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentNamePreorderBinding
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * Preorder block with the receiver's full name for Russian Post delivery. With no name it offers a
 * button to enter one, otherwise it shows the name and a link to change it; both open
 * ClientNameBottomSheet.
 */
class NameComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var firstName = ""
    private var lastName = ""
    private var patronymic = ""

    private val binding: ComponentNamePreorderBinding

    init {
        inflate(R.layout.component_name_preorder, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ComponentNamePreorderBinding.bind(this)
        // Runs before any name is set. All three fields are empty then, so only the enter button
        // shows.
        showName()
    }

    /**
     * Each setter redraws at once. Calling them one by one passes through in-between states, and
     * that is harmless.
     */
    fun setFirstName(firstName: String) {
        this.firstName = firstName
        showName()
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
        showName()
    }

    fun setPatronymic(patronymic: String) {
        this.patronymic = patronymic
        showName()
    }

    /**
     * onNameChanged gets first name, last name and patronymic after the sheet has validated them.
     */
    fun setup(
        fragmentManager: FragmentManager,
        onNameChanged: (firstName: String, lastName: String, patronymic: String) -> Unit
    ) {
        // The sheet is built on each click from the current fields. It opens filled with the
        // latest name, including one set through the setters.
        val openSheet = {
            ClientNameBottomSheet(firstName, lastName, patronymic) { first, last, middle ->
                firstName = first
                lastName = last
                patronymic = middle
                showName()
                onNameChanged(first, last, middle)
            }.show(fragmentManager, ClientNameBottomSheet.TAG)
        }
        binding.enterClientName.setOnDebouncedClickListener(openSheet)
        binding.toChangeName.setOnDebouncedClickListener(openSheet)
    }

    private fun showName() {
        // Order is last, first, patronymic, and blanks are dropped so no double spaces appear.
        // Example: "Petrov", "Ivan", "" gives "Petrov Ivan".
        val fullName = listOf(lastName, firstName, patronymic).filter { it.isNotBlank() }.joinToString(" ")
        // Patronymic is optional. With only a last name, the text is set but stays hidden, and the
        // enter button shows instead.
        val hasName = firstName.isNotBlank() && lastName.isNotBlank()
        binding.clientName.text = fullName
        binding.clientName.isVisible = hasName
        binding.toChangeName.isVisible = hasName
        binding.enterClientName.isVisible = !hasName
    }
}
