/*
 * Holds the slot layouts for the phone masks, the lookup that PhoneEditText uses to pick one by
 * country, and a helper that switches an EditText to a numeric keyboard. RU and KZ share the
 * ten-digit layout, and BL uses a nine-digit one without brackets.
 */
@file:JvmName("PhoneEditTextKt")

package ru.velvovex.android.presentation.common.castom

import android.text.InputType
import android.widget.EditText

import ru.velvovex.android.domain.model.CountryCode
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

/**
 * Ten digit slots shown as (XXX) XXX-XX-XX; the mask inserts the brackets, space and dashes, so
 * the user types digits only.
 */
val RUS_PHONE_NUMBER_SLOTS: Array<Slot> =
    arrayOf(
        PredefinedSlots.hardcodedSlot('(').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(')').withTags(14779),
        PredefinedSlots.hardcodedSlot(' ').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )

/**
 * Nine digit slots shown as XX XXX-XX-XX.
 */
val BL_PHONE_NUMBER_SLOTS: Array<Slot> =
    arrayOf(
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(' ').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
    )

fun getSlotsByCountryCode(code: CountryCode): Array<Slot> {
    return when (code) {
        // The when has no else branch, so a new CountryCode entry will not compile until it gets a
        // layout here.
        CountryCode.RU, CountryCode.KZ -> { RUS_PHONE_NUMBER_SLOTS }
        CountryCode.BL -> { BL_PHONE_NUMBER_SLOTS }
    }
}

fun EditText.applyRawNumberType() {
    // Changes only the input type, not the rest of the view's state, giving a numeric keyboard
    // that allows a sign.
    setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
}
