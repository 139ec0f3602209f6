package ru.velvovex.android.presentation.common.base.adapter

import android.view.View
import timber.log.Timber

abstract class DiffViewHolder<T>(containerView: View) : BaseViewHolder<T>(containerView) {
    /**
     * [last] is the previous item passed to [bind], available only while binding.
     * [changeCounter] counts the properties that were found changed by [onChanged].
     */
    protected var last: T? = null
    /**
     * Never reset, so it grows over the holder's life; only the difference within one bind is
     * logged.
     */
    protected var changeCounter =  0

    /**
     * Only the last payload of type T is passed as last; with none, every onChanged reports a
     * change, so a full bind updates all properties.
     */
    fun bind(item: T, last: T?) {
        this.last = last
        val before = changeCounter
        bind(item)
        this.last = null

        val after = changeCounter
        if (after > before) {
            Timber.d("newChanges = ${changeCounter - before}")
        } else {
            Timber.d("no new changes")
        }
    }

    /**
     * Extension function that returns the value of [property] for this item paired with
     * whether it equals the same property of [last].
     *
     * If the value has changed (or there is no [last]) the flag is false and [changeCounter] is increased
     */
    protected fun <R> T.onChanged(property: (T) -> R): Pair<R, Boolean> {
        val value = property(this)
        // No previous item counts as changed, so the first bind always applies each update.
        val notChanged = last?.let { property(it) == value } ?: false
        if (!notChanged) changeCounter++
        return value to notChanged
    }

    /**
     * Extension function that by [Boolean] param in [Pair] check either value has been changed or not.
     * If changed - [body] will be applied to [Pair.first]
     */
    protected fun <R> Pair<R, Boolean>.update(body: R.() -> Unit) {
        // Runs body only when the value changed or there was no previous item.
        if (!second) body.invoke(first)
    }

    /**
     * Extension function that by [Boolean] param in [Pair] check either value has been changed or not.
     * If changed - [body] will be applied to [Pair.first]
     */
    protected fun <R> Pair<R, Boolean>.updateWith(body: (R) -> Unit) {
        if (!second) body(first)
    }

    /**
     * Helper function that applies [action] to the current item from [DelegationAdapter] if [bindingAdapter]
     * is instance of [DelegationAdapter] and the item is of type [T]; does nothing otherwise.
     */
    protected inline fun <reified T> withCurrentItem(crossinline action: T.() -> Unit) {
        // bindingAdapterPosition is -1 when unbound; getItemOrNull then gives null and action is
        // skipped.
        val adapter = (bindingAdapter as? DelegationAdapter<*>)
        (adapter?.getItemOrNull(bindingAdapterPosition) as? T)?.action()
    }
}
