/*
 * Compact color summary that shows at most three swatches followed by a count of the remaining
 * colors. setColors hands a slice of the list to the inner colors view and toggles the colorText
 * label.
 */
package ru.velvovex.android.presentation.components.color

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ViewColorListInfoBinding
import ru.velvovex.android.domain.model.BaseColor
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show

class ColorListInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_color_list_info, true)
    }

    /**
     * Returns Unit in every branch. An empty list hides the whole view, and a later non-empty list
     * shows it again.
     */
    fun setColors(colors: List<BaseColor>) = ViewColorListInfoBinding.bind(this).run {
        if (colors.isEmpty()) {
            root.hide()
            return@run
        }
        root.show()

        // For example, five colors show the first three swatches and the text "+2". Exactly three
        // colors show all three with no label.
        if (colors.size > 3) {
            // subList is a view backed by the caller's list, not a copy.
            this.colors.setColors(colors.subList(0, 3))
            colorText.text = "+${colors.size - 3}"
            colorText.show()
        } else {
            this.colors.setColors(colors)
            colorText.hide()
        }
    }
}
