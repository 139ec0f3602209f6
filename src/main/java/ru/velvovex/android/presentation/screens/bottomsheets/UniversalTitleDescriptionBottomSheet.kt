/*
 * Bottom sheet showing a title, an optional description and one button, with all content taken
 * from constructor parameters. When the view is created, the title is set and the description view
 * is either filled and shown or hidden. The button shows confirmText or a default label, and
 * tapping it runs confirmAction or dismisses the sheet.
 */
package ru.velvovex.android.presentation.screens.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

/**
 * Этот класс предназначен для обработки простых ошибок и сообщений. The title lives in the
 * constructor, so a sheet recreated by the system has none; it then closes itself before it has a
 * view.
 */
class UniversalTitleDescriptionBottomSheet(
    private val title: String?,
    private val description: String? = null,
    private val confirmText: String? = null,
    private val confirmAction: (() -> Unit)? = null
) : WrapContentBottomSheetDialogFragment() {
    constructor() : this(null)

    override val layoutResId: Int = R.layout.layout_universal_title_description_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state-loss variant does not throw when the state has already been saved, which can
        // be the case while the system restores fragments.
        if (title == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.title).apply {
            text = title
        }
        description?.also {
            view.findViewById<AppCompatTextView>(R.id.description).apply {
                show()
                text = it
            }
        } ?: view.findViewById<View>(R.id.description).hide()
        view.findViewById<MaterialButton>(R.id.btnAction).apply {
            text = confirmText ?: getString(R.string.label_btn_well)
            setOnDebouncedClickListener {
                // invoke returns Unit, which is non-null. So when an action is given, it runs and
                // this line does not dismiss the sheet; dismiss runs only when confirmAction is
                // null.
                confirmAction?.invoke() ?: dismiss()
            }
        }
    }

    companion object {
        const val TAG = "UniversalTitleDescriptionBottomSheet"
    }
}
