/*
 * Converts a profile carrying network StoryOrderModel orders into the domain Profile, mapping each
 * order with toStoryOrder and passing info unchanged.
 */
package ru.velvovex.android.domain.model.profile

import ru.velvovex.android.domain.model.order.toStoryOrder
import ru.velvovex.android.domain.network.story.StoryOrderModel

data class ProfileSW(val activeOrders: List<StoryOrderModel>, val info: ProfileInfo) {

    fun toProfile(): Profile {
        return Profile(
            activeOrders = activeOrders.map { it.toStoryOrder() },
            info = info
        )
    }
}
