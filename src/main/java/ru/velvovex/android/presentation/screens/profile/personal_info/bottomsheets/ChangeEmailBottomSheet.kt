package ru.velvovex.android.presentation.screens.profile.personal_info.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentOnChangeEmailBinding
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.isEmail
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

/**
 * The email comes only through the constructor, and the parent hides the sheet or shows its error
 * only through the instance it built; a sheet recreated by the system has neither, so it closes
 * itself before it has a view.
 */
class ChangeEmailBottomSheet(private val email: String?) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null)

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_on_change_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (email == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentOnChangeEmailBinding.bind(view)
        binding.email.setText(email.orEmpty())
        binding.toSave.setOnDebouncedClickListener {
            // The parent is called only for valid input; the sheet stays open either way.
            if (binding.email.text.toString().isEmail()) {
                (parentFragment as? Callback)?.toUpdateEmail(binding.email.text.toString())
            } else {
                onError()
            }
        }
    }

    fun onError() {
        // Does nothing once the view is gone.
        view?.let {
            FragmentOnChangeEmailBinding.bind(it).apply {
                emailInput.hint = R.string.to_change_valid_entering_data.getStringRes()
                // A single space turns on the error state without error text, since the message is
                // shown through the hint instead.
                emailInput.error = " "
            }
        }
    }

    interface Callback {
        fun toUpdateEmail(email: String)
    }

    companion object {
        const val TAG = "ChangeEmailBottomSheet"
    }
}
