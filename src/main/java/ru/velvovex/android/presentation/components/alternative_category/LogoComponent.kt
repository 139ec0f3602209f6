package ru.velvovex.android.presentation.components.alternative_category

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 *  Компонент логотипа
 */
class LogoComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
