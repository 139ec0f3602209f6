/*
 * Supplies the footer row that a paged brand list shows while a page is loading or has failed, and
 * passes taps on the error text back to the caller's retry callback. Paging calls
 * onCreateViewHolder and then onBindViewHolder with the current LoadState. The holder then
 * switches between a loading animation and an error message to match.
 */
package ru.velvovex.android.presentation.screens.brands.list

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ListFooterBinding
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string

/**
 * Every holder this adapter creates gets the same retry lambda, so each footer triggers the same
 * reload.
 */
class BrandsLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<BrandsLoadStateAdapter.LoadingFooterViewHolder>() {
    override fun onBindViewHolder(holder: LoadingFooterViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingFooterViewHolder =
        LoadingFooterViewHolder(
            parent.inflate(R.layout.list_footer, attachToRoot = false),
            retry
        )

    class LoadingFooterViewHolder(
        override val containerView: View,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        val bind = ListFooterBinding.bind(containerView)

        // The listener is attached once per holder rather than in bind, so rebinding to a new
        // state never stacks extra listeners.
        init {
            bind.errorText.setOnDebouncedClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // NotLoading falls into the empty branch, so the views keep whatever the last Loading
            // or Error state set.
            when (loadState) {
                is LoadState.Loading -> {
                    bind.loadingAnimation.isVisible = true
                    bind.errorText.isVisible = false
                }
                is LoadState.Error -> {
                    bind.loadingAnimation.isVisible = false
                    bind.errorText.apply {
                        isVisible = true
                        text = string(R.string.error_unknown)
                    }
                }
                else -> {}
            }
        }
    }
}
