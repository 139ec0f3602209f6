/*
 * Serves the promocode and description from the injected parameters and puts the promocode on the
 * system clipboard. Each flow emits its single value once and then completes. The copy replaces
 * the clipboard's primary clip with a plain-text clip.
 */
package ru.vellanix.streamshopping.stream.screens.promocode

import android.content.ClipData
import android.content.ClipboardManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private const val CLIP_DATA_LABEL = "Promocode"

class PromocodeModel @Inject constructor(
    private val parameters: PromocodeParameters,
    private val clipboardManager: ClipboardManager
) : PromocodeContract.Model {

    override val promocode: Flow<String> = flowOf(parameters.promocode)
    override val description: Flow<String> = flowOf(parameters.description)

    override fun copyPromocodeToClipboard() {
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, parameters.promocode)
        clipboardManager.setPrimaryClip(clip)
    }
}
