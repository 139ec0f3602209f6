/*
 * Shows a bottom sheet with a promotion page's title, its markdown body and, when the page has an
 * app link, a shopping button that opens that link. The page is held only in the constructor
 * property: onCreate dismisses the sheet when it is null, and onViewCreated relies on it being
 * set.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_info

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.crescentflare.simplemarkdownparser.conversion.SimpleMarkdownConverter

import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.DeepLinkHandler
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.AppActivity

/**
 * Takes the page in its constructor, so it is not rebuilt from arguments; a sheet recreated by the
 * system has none and closes itself before it has a view.
 */
class PromotionInfoDescriptionBottomSheet(val page: Page?) : BaseBottomSheetDialogFragment() {
    /**
     * No-argument constructor for recreation by the system, which leaves page null.
     */
    constructor() : this(null)

    override val layoutResId = R.layout.layout_promotion_info_description
    private val deepLinkHandler: DeepLinkHandler by instance()

    companion object {
        const val TAG = "PromotionInfoDescriptionBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (page == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = page!!

        view.findViewById<AppCompatTextView>(R.id.textInfoTitle).text = page.title

        // The markdown body is converted to styled spans; BufferType.SPANNABLE stores the text as
        // a Spannable so those spans remain editable.
        view.findViewById<TextView>(R.id.textInfoDescription).setText(
            SimpleMarkdownConverter.toSpannable(page.body),
            TextView.BufferType.SPANNABLE
        )

        val link = page.contentUrlAPP

        // The shopping button is only shown and wired up when contentUrlAPP is neither null nor
        // empty; otherwise it keeps the state set by the layout.
        if (!link.isNullOrEmpty()) {
            view.findViewById<View>(R.id.goShopping).show()
            // Clicks are debounced, and the host activity is cast to AppActivity, so hosting this
            // sheet in any other activity throws ClassCastException on click.
            view.findViewById<View>(R.id.goShopping).setOnDebouncedClickListener {
                (activity as AppActivity).launchDeepLink(page.contentUrlAPP)
            }
        }
    }
}
