/*
 * A variant of the same row layout that switches between two modes depending on whether its text
 * is empty. When the text is empty, only the add-email view shows. When it is not, the content and
 * the change button show. Both the XML text attribute and setText apply this switch, and each of
 * the two clickable views forwards a debounced click to its own optional callback.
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
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class LabelChangeEmailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are read at click time, and a null callback means the click does nothing.
     */
    private var onChange: (() -> Unit)? = null
    private var onAddEmail: (() -> Unit)? = null
    init {
        inflate(R.layout.component_label_edit, true)
        ComponentLabelEditBinding.bind(this).apply {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LabelChangeComponent,
                0, 0
            ).apply {
                // Indices within R.styleable.LabelChangeComponent: 2 = title, 0 = text
                getString(2)?.let {
                    title.text = it
                }
                // An absent attribute skips this block entirely, so visibility stays as the layout
                // defines it. An explicit empty string, for example text="", shows toAddEmail and
                // hides change and content.
                getString(0)?.let {
                    content.text = it

                    if (it.isEmpty()) {
                        toAddEmail.show()
                        change.hide()
                        content.hide()
                    } else {
                        toAddEmail.hide()
                        change.show()
                        content.show()
                    }
                }

                // The click goes through the debounced listener extension rather than the plain
                // setOnClickListener.
                toAddEmail.setOnDebouncedClickListener {
                    onAddEmail?.invoke()
                }

                change.setOnDebouncedClickListener {
                    onChange?.invoke()
                }

                recycle()
            }
        }
    }

    /**
     * The text is set first, and then the same empty or non-empty switch as in init runs. A new
     * binding is created on each call.
     */
    fun setText(value: String) {
        findViewById<AppCompatTextView>(R.id.content).text = value
        ComponentLabelEditBinding.bind(this).apply {
            // For example, setText("") switches to add-email mode, and setText("a") restores the
            // content and the change button.
            if (value.isEmpty()) {
                toAddEmail.show()
                change.hide()
                content.hide()
            } else {
                toAddEmail.hide()
                change.show()
                content.show()
            }
        }
    }

    fun getText() : String = findViewById<AppCompatTextView>(R.id.content).text.toString()

    fun setOnChangeListener(onChange: (() -> Unit)?) {
        this.onChange = onChange
    }

    /**
     * The parameter is named onChange, but it is stored as the add-email callback.
     */
    fun setOnAddEmail(onChange: (() -> Unit)?) {
        this.onAddEmail = onChange
    }

}
