// Views of the dialog_app_rating layout by id, as the kotlinx.android.synthetic plugin generated them:
// extension properties on DialogFragment, null while it has no view, each looked up by id.
package kotlinx.android.synthetic.main.dialog_app_rating

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import com.willy.ratingbar.ScaleRatingBar
import ru.velvovex.android.R

/**
 * Each of these is null before onCreateView returns, after the view is destroyed, or when the
 * layout lacks the id. Every read runs findViewById again, so keep a result in a local within one
 * callback.
 */
val DialogFragment.notNow: AppCompatTextView?
    get() = view?.findViewById<AppCompatTextView>(R.id.notNow)

val DialogFragment.progressLayout: LinearLayoutCompat?
    get() = view?.findViewById<LinearLayoutCompat>(R.id.progressLayout)

val DialogFragment.ratingBar: ScaleRatingBar?
    get() = view?.findViewById<ScaleRatingBar>(R.id.ratingBar)

val DialogFragment.ratingDescription: AppCompatEditText?
    get() = view?.findViewById<AppCompatEditText>(R.id.ratingDescription)

val DialogFragment.ratingDialogDescription: TextView?
    get() = view?.findViewById<TextView>(R.id.ratingDialogDescription)

val DialogFragment.ratingDialogTitle: TextView?
    get() = view?.findViewById<TextView>(R.id.ratingDialogTitle)

val DialogFragment.toRate: AppCompatTextView?
    get() = view?.findViewById<AppCompatTextView>(R.id.toRate)
