/*
 * Activity that copies the text passed as EXTRA_TEXT onto the primary clipboard and then finishes
 * at once.
 */
package ru.velvovex.android.presentation.common.castom

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.velvovex.android.R

class SaveToClipboardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_to_clipboard)
        val toSave = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, toSave))
        finish()
    }

}
