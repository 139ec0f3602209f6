package ru.velvovex.android.presentation.screens.streams_live.bottomsheets

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * The callback lives in the constructor, so a fragment recreated by the system has none; it then
 * closes itself instead of taking a name that nothing would receive.
 */
class EnterUserNameBottomSheet(val onEnterName: ((String) -> Unit)?) :
    WrapContentBottomSheetDialogFragment() {
    constructor() : this(null)

    companion object {
        val TAG = "EnterUserNameBottomSheet"
    }

    override val layoutResId: Int = R.layout.layout_enter_user_name_stream

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onEnterName == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnApply).setOnClickListener {
            // Passes the text as typed, which may be empty.
            onEnterName?.invoke(view.findViewById<AppCompatEditText>(R.id.userName).text.toString())
            // Dismissed only after the callback has run.
            dismiss()
        }
    }
}
