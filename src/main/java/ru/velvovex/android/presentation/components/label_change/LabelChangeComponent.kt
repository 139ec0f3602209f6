/*
 * A text-row widget that inflates a shared layout with a title, a content text and a change
 * button, and fills the title and text from XML attributes. The add-email view in that layout is
 * always hidden here. A click on the change button calls whatever callback was last passed to
 * setOnChangeListener.
 */
package ru.velvovex.android.presentation.components.label_change

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentLabelEditBinding
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate

class LabelChangeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Callback for the change button. While it is null, a click does nothing.
     */
    private var onChange : (() -> Unit)? = null

    init {
        // The layout is attached to this view, so the binding on the next line binds to the
        // just-added children.
        inflate(R.layout.component_label_edit, true)
        ComponentLabelEditBinding.bind(this).apply {
            toAddEmail.hide()
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LabelChangeComponent,
                0, 0
            ).apply {
                // Indices within R.styleable.LabelChangeComponent: 2 = title, 0 = text, 1 = hide change button
                getString(2)?.let {
                    title.text = it
                }
                getString(0)?.let {
                    content.text = it
                }
                // The default is false, so the button is visible unless the attribute is set to
                // true.
                val hideChange = getBoolean(1, false)
                change.visibility = if (hideChange) GONE else VISIBLE
                // The field is read at click time, so a listener set after construction still
                // takes effect.
                change.setOnClickListener {
                    onChange?.invoke()
                }
                // The TypedArray is recycled after the last read, and no attribute can be read
                // after this.
                recycle()
            }
        }
    }

    /**
     * The content view is looked up by id on each call instead of through a stored binding.
     */
    fun setText(value: String) {
        findViewById<AppCompatTextView>(R.id.content).text = value
    }

    fun getText() : String = findViewById<AppCompatTextView>(R.id.content).text.toString()

    fun setOnChangeListener(onChange: (() -> Unit)?) {
        this.onChange = onChange
    }

}
