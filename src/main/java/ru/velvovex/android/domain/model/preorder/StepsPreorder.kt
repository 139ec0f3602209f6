/*
 * Lists the preorder steps, with Gson mapping each constant's serialized name.
 */
package ru.velvovex.android.domain.model.preorder

import com.google.gson.annotations.SerializedName

enum class StepsPreorder {
    @SerializedName("setReceiver")
    IS_NEED_SET_RECEIVER,

    @SerializedName("readytoorder")
    READY_FOR_ORDER
}
