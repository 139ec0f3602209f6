/*
 * Holds one chat message with its author and flags, identified by id alone: equality uses only id,
 * and the nested comparator orders messages by time and then by id.
 */
package ru.vellanix.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessage(
    val id: Long,
    val time: Long,
    val text: String,
    val author: ChatUser,
    val published: Boolean,
    val moderator: Boolean
) {
    /**
     * Puts null before any message. Equal times fall back to id, so two messages at time 5 with
     * ids 3 and 7 compare negative.
     */
    object Comparator : java.util.Comparator<ChatMessage?> {
        override fun compare(o1: ChatMessage?, o2: ChatMessage?): Int =
            when {
                o1 === o2 -> 0
                o1 == null -> -1
                o2 == null -> 1
                else -> o1.time.compareTo(o2.time).let { timeComparison ->
                    if (timeComparison == 0) {
                        o1.id.compareTo(o2.id)
                    } else {
                        timeComparison
                    }
                }
            }
    }

    override fun equals(other: Any?): Boolean = other is ChatMessage && id == other.id

    override fun hashCode(): Int = (id xor id ushr 32).toInt()
}
