/*
 * A ConstraintLayout with no state or methods of its own: building it, in code through its
 * constructor, inflates the alternative text layout into it, so the component is only that
 * layout's content.
 */
package ru.velvovex.android.presentation.components.alternative_category

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate

/**
 *  Компонент с текстом для альтернативной категории
 */
class AlternativeTextComponent constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_alternative_text, true)
    }

}
