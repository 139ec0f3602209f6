/*
 * A horizontal chat bar that inflates its layout and shows an avatar plus either a text field with
 * a send button or a clickable service message in the field's place. Text edits, the IME Send
 * action and the send button all go through onInputTextChanged and onSendClick. Those rely on
 * updateSendButtonState, which combines three shared inputs: sendButtonEnabled, the current text
 * and state. Setting state swaps visibility and re-evaluates the button, and setting
 * sendButtonEnabled re-evaluates it too. Listeners are nullable lambdas assigned by the owner; a
 * successful send calls the listener first and then clears the field.
 */
package ru.vellanix.streamshopping.stream.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.drawee.view.SimpleDraweeView
import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.utils.image.setImage

/**
 * Виджет чата стрима.
 */
internal class ChatInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Состояния чата.
     * - [InputState] - показ поля ввода текста
     * - [ServiceMessageState] - показ сервисного сообщения вместо поля ввода текста
     */
    sealed class State
    /**
     * A singleton, so the equality checks in the state setter and updateSendButtonState compare
     * against this one instance.
     */
    object InputState : State()
    /**
     * No equals override is shown, so assigning a new instance with identical text still counts as
     * a change and re-applies the layout.
     */
    class ServiceMessageState(val text: CharSequence) : State()

    private val avatar: SimpleDraweeView
    private val editText: EditText
    private val sendButton: ImageButton
    private val serviceMessage: TextView

    /** Url аватарки, отображаемой в поле ввода сообщения */
    var avatarUrl: String? = null
        set(value) {
            // Skipping an unchanged URL avoids loading the same image into the avatar again.
            if (field == value) {
                return
            }
            field = value
            avatar.setImage(value)
        }

    /** Слушатель ввода текста */
    var onTextChangedListener: ((CharSequence) -> Unit)? = null

    /** Слушатель нажатия кнопки отправки сообщения */
    var onSendButtonClickListener: (() -> Unit)? = null

    /** Слушатель нажатия кнопки сервисного сообщения */
    var onServiceMessageClickListener: (() -> Unit)? = null

    /** Включить или выключить кнопку отправки сообщения */
    var sendButtonEnabled: Boolean = true
        set(value) {
            field = value
            // The button is recomputed from the current text, so disabling takes effect at once
            // even while text is present.
            updateSendButtonState(text)
        }

    /** Текст в [android.widget.EditText] ввода сообщений */
    var text: CharSequence
        get() = editText.text
        set(value) {
            // setText fires the TextWatcher, so assigning this property also updates the button
            // and calls onTextChangedListener.
            editText.setText(value)
        }

    /** Состояние верстки */
    var state: State = InputState
        set(value) {
            if (field == value) {
                return
            }
            // The field must be stored before updateState, because updateSendButtonState reads the
            // state property rather than the argument.
            field = value
            updateState(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Passing this as the root attaches the layout's children directly, and the findViewById
        // calls below depend on the ids in that layout.
        inflate(context, R.layout.sslib_layout_chat_input_view, this)

        avatar = findViewById(R.id.avatar)
        editText = findViewById(R.id.chat_message_input)
        sendButton = findViewById(R.id.send_button)
        serviceMessage = findViewById(R.id.chat_service_message)

        // The property is read at click time, so a listener assigned after construction still
        // receives clicks.
        serviceMessage.setOnClickListener { onServiceMessageClickListener?.invoke() }

        editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                onInputTextChanged(s)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Отправка сообщения по IME-действию Send
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes the Send action; any other action returns false and is
                // left to the default handling.
                EditorInfo.IME_ACTION_SEND -> {
                    onSendClick()
                    true
                }
                else -> false
            }
        }

        sendButton.setOnClickListener { onSendClick() }

        // Property initializers do not run setters, so the button and visibility are synced
        // explicitly once views exist.
        updateSendButtonState(text)
        updateState(state)
    }

    /**
     * A null editable makes this a no-op; otherwise the listener receives a String snapshot of the
     * text.
     */
    private fun onInputTextChanged(editable: Editable?) = editable?.let {
        // Кнопка отправки сообщений доступна только если есть текст
        val inputText = it.toString()
        updateSendButtonState(text = inputText)
        onTextChangedListener?.invoke(inputText)
    }

    private fun updateSendButtonState(text: CharSequence) {
        // Example: sendButtonEnabled is true and the text is "hi", but state is a
        // ServiceMessageState, so the button is both deactivated and disabled.
        val enabled = sendButtonEnabled && text.isNotEmpty() && state == InputState
        sendButton.isActivated = enabled
        sendButton.isEnabled = enabled
    }

    private fun onSendClick() {
        // Отправляем событие только если отправка сообщения доступна
        if (sendButton.isEnabled && text.isNotEmpty()) {
            onSendButtonClickListener?.invoke()
            // Clearing after the listener lets it still read text; the clear fires the
            // TextWatcher, which disables the button and reports empty text.
            editText.text.clear()
        }
    }

    private fun updateState(state: State) {
        when (state) {
            is ServiceMessageState -> {
                serviceMessage.visibility = View.VISIBLE
                serviceMessage.text = state.text
                // The send button keeps its visibility here; it is only disabled through
                // updateSendButtonState.
                editText.visibility = View.GONE
            }
            is InputState -> {
                serviceMessage.visibility = View.GONE
                editText.visibility = View.VISIBLE
            }
        }

        // The button depends on state, so it is re-evaluated after every switch.
        updateSendButtonState(text)
    }
}
