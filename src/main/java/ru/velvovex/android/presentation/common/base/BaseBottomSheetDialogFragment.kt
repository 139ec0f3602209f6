/*
 * Base for MVP bottom sheet dialogs: it resolves Kodein from the enclosing context, injects
 * Notifications lazily and wraps each subclass layout in a shared sheet container.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpBottomSheetDialogFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.presentation.screens.notifications.Notifications

abstract class BaseBottomSheetDialogFragment : MvpBottomSheetDialogFragment(), KodeinAware, BaseView {
    override val kodein: Kodein by kodein()

    protected val notifications: Notifications by instance()

    /**
     * The content is inflated with the group only as its layout-params parent, given the sheet
     * background, then added once; the cast throws if the base layout's root is not a ViewGroup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = inflater.inflate(R.layout.base_bottom_sheet, container, false) as ViewGroup
        val content = inflater.inflate(layoutResId, group, false)
        content.setBackgroundResource(R.drawable.bg_bottom_sheets)
        group.addView(content)
        return group
    }

    protected abstract val layoutResId: Int
}
