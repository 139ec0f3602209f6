/*
 * Shows one chat message: avatar, user name and tappable-link text. Theme colors and backgrounds
 * for users and moderators are resolved once in init. bind restyles only when the moderator flag
 * differs from the last one it applied, so recycled holders skip redundant styling.
 */
package ru.vellanix.streamshopping.stream.ui.chatview

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.databinding.SslibLayoutChatMessageBinding
import ru.vellanix.streamshopping.stream.utils.image.setImage
import ru.vellanix.streamshopping.stream.widget.recyclerview.BindingViewHolder
import ru.vellanix.streamshopping.stream.widget.recyclerview.context

internal class MessageViewHolder(parent: ViewGroup):
        BindingViewHolder<SslibLayoutChatMessageBinding>(SslibLayoutChatMessageBinding::inflate, parent) {

    /**
     * This is null until the first bind, so the first message is always styled, whichever flag it
     * has.
     */
    private var isModerator: Boolean? = null
    private val userMessageBackgroundResId: Int
    private val moderatorMessageBackgroundResId: Int
    private val userBorderColor: Int
    private val moderatorBorderColor: Int

    init {
        val theme = context.theme
        val resources = context.resources
        // One TypedValue is reused for all four lookups; each resolveAttribute call overwrites it.
        val value = TypedValue()

        userMessageBackgroundResId = getDrawableResId(R.attr.sslib_chat_message_user_background, theme, value)
        moderatorMessageBackgroundResId = getDrawableResId(R.attr.sslib_chat_message_moderator_background, theme, value)
        userBorderColor = getColorByAttributeId(
                R.attr.sslib_chat_message_user_avatar_border_color,
                resources,
                theme,
                value
        )
        moderatorBorderColor = getColorByAttributeId(
                R.attr.sslib_chat_message_moderator_avatar_border_color,
                resources,
                theme,
                value
        )

        ui.text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bind(data: ChatItem.Message) {
        ui.apply {
            image.setImage(data.userImageUrl)
            name.text = data.userName
            text.text = data.text

            if (isModerator != data.isModerator) {
                isModerator = data.isModerator

                val (backgroundResId, borderColor) = if (data.isModerator) {
                    moderatorMessageBackgroundResId to moderatorBorderColor
                } else {
                    userMessageBackgroundResId to userBorderColor
                }

                messageBlock.setBackgroundResource(backgroundResId)
                // The modified params must be assigned back for the hierarchy to draw the new
                // border color; without rounding params the color is not applied.
                image.hierarchy.roundingParams = image.hierarchy.roundingParams?.also { roundingParams ->
                    roundingParams.borderColor = borderColor
                }
            }
        }
    }

    private fun getDrawableResId(attributeId: Int, theme: Resources.Theme, value: TypedValue): Int {
        // This returns 0 when the theme lacks the attribute, and setBackgroundResource(0) then
        // removes the background.
        return if (theme.resolveAttribute(attributeId, value, true)) {
            value.resourceId
        } else 0
    }

    private fun getColorByAttributeId(
            attributeId: Int,
            resources: Resources,
            theme: Resources.Theme,
            typedValue: TypedValue
    ): Int {
        if (theme.resolveAttribute(attributeId, typedValue, true)) {
            // A color taken from a resource has a nonzero resourceId and is resolved against the
            // theme, which covers state lists. An inline literal has resourceId 0, with the color
            // in data.
            return if (typedValue.resourceId != 0) {
                ResourcesCompat.getColor(resources, typedValue.resourceId, theme)
            } else {
                typedValue.data
            }
        }
        // An unresolved attribute yields 0, a fully transparent border.
        return 0
    }
}
