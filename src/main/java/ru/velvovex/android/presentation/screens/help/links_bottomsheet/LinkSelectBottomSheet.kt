/*
 * Shows a bottom sheet that lists links in a vertical RecyclerView. Tapping a row passes its
 * LinkData to the callback and then closes the sheet. The links are handed to a SelectLinkAdapter
 * in onViewCreated, after onCreate has closed any instance that was built with no links.
 */
package ru.velvovex.android.presentation.screens.help.links_bottomsheet

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment

/**
 * Links and callback arrive through the constructor, so they are not restored if the system
 * recreates the fragment; it then closes itself before it has a view.
 */
class LinkSelectBottomSheet(
    private val links: List<LinkData>?,
    private val onSelectedLink: (LinkData) -> Unit
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The fragment framework needs this no-argument constructor to re-instantiate the sheet. Its
     * null links are what trigger the dismissal in onCreate.
     */
    constructor() : this(null, {})

    override val layoutResId: Int = R.layout.fragment_select_link

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (links == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.selectLinkRecycler).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.selectLinkRecycler).adapter = SelectLinkAdapter {
            onSelectedLink(it)
            // The sheet closes only after the callback has run with the chosen link.
            dismiss()
        }.apply {
            // The non-null assertion depends on the null-links case having been dismissed in
            // onCreate.
            submitList(links!!)
        }
    }

    companion object {
        val TAG = "LinkSelectBottomSheet"
    }
}
