/*
 * Routes click and touch events through a debouncer object made once per listener, so every event
 * goes through that same debouncer's notifyAction rather than calling the action directly.
 */
package ru.velvovex.android.presentation.common.extension

import android.view.MotionEvent
import android.view.View

/**
 * Касается [View.setOnClickListener]. Предотвращает многократные клики по виду.
 */
fun View.setOnDebouncedClickListener(action: () -> Unit) {
    val clickActionDebouncer = UnitActionDebouncer(action)
    setOnClickListener { clickActionDebouncer.notifyAction() }
}

fun View.setOnDebouncedTouchListener(action: (MotionEvent, ActionDebouncer<*, *>) -> Boolean) {
    val touchActionDebouncer = ActionDebouncer<Pair<MotionEvent, ActionDebouncer<*, *>>, Boolean>({
        action.invoke(it.first, it.second)
    })
    // When notifyAction returns false, the touch is still reported as consumed by returning true.
    setOnTouchListener { _, event ->
        if (touchActionDebouncer.notifyAction(event to touchActionDebouncer)) {
            touchActionDebouncer.result!!
        } else true
    }
}

/**
 * Аналогично [setOnDebouncedClickListener] убирает обработчик нажатий.
 */
fun View.removeOnDebouncedClickListener() {
    setOnClickListener(null)
    // setOnClickListener makes a view clickable even for a null listener, so clickability is
    // switched off explicitly.
    isClickable = false
}
