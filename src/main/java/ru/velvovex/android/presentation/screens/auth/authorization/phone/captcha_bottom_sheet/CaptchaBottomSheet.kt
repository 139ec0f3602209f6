/*
 * Shows a captcha image decoded from Base64 in a bottom sheet and passes the typed answer with the
 * captcha's id to the check callback, while the other button only calls the refresh callback. The
 * caller can later push a new image and id through showCaptcha, and the check button always sends
 * the id last stored there.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone.captcha_bottom_sheet

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * Holds its data in constructor fields, not arguments, so a system-recreated instance has no way
 * to restore them; it then closes itself instead of showing an empty captcha nothing would check.
 */
class CaptchaBottomSheet(
    val base64: String,
    val id: String,
    val onGetNewCaptcha: () -> Unit,
    val onCheckCaptcha: ((id: String, result: String) -> Unit)?
) :
    WrapContentBottomSheetDialogFragment() {
    /**
     * Lets the framework recreate the fragment without arguments, and the null check callback it
     * passes is what onCreate tests to close the sheet.
     */
    constructor() : this("", "", {}, null)

    companion object {
        val TAG = "CaptchaBottomSheet"
    }

    override val layoutResId = R.layout.fragment_captcha

    private var idCaptcha: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onCheckCaptcha == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = view.findViewById<AppCompatEditText>(R.id.summResult)
        val getNewCaptchaButton = view.findViewById<AppCompatTextView>(R.id.getNewCaptcha)
        getNewCaptchaButton.setOnClickListener {
            onGetNewCaptcha()
        }
        val checkCaptchaButton = view.findViewById<MaterialButton>(R.id.checkCaptcha)
        checkCaptchaButton.setOnClickListener {
            onCheckCaptcha?.invoke(idCaptcha, result.text.toString())
        }
        showCaptcha(base64, id)
    }

    /**
     * Before the view exists only the id is stored, because the view lookup yields null and no
     * bitmap is decoded.
     */
    fun showCaptcha(base64: String, id: String) {
        idCaptcha = id
        view?.findViewById<AppCompatImageView>(R.id.captchaView)?.setImageBitmap(
            MediaUtils(requireContext()).createBitmapFromBase64(base64)
        )
    }

}
