package ru.velvovex.android.presentation.common.castom.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The colour picker of the basket item editor layout. Nothing in the code reads or fills it, so it is a
 * plain container for what the layout puts inside.
 */
class ColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
