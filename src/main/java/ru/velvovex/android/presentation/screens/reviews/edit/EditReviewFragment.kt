/*
 * Hosts the screen for writing a new product review or editing an existing one; UI events go to a
 * Moxy presenter, and the presenter drives the screen back through the EditReviewView methods. The
 * companion create() packs the articul, the optional review, the rate, the delivery type and the
 * bonus flag into arguments, which property delegates read back under the same keys. The color,
 * size and delivery-type pickers run as child dialogs whose callbacks this fragment forwards to
 * the presenter. The send button's enabled state is recomputed from the comment text and the
 * rating, and a tap reads the current form values and hands them to the presenter.
 */
package ru.velvovex.android.presentation.screens.reviews.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.willy.ratingbar.ScaleRatingBar
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Review
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.applyWindowInsetsAsPadding
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.value
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar
import ru.velvovex.android.presentation.screens.attache_content.photos.AttachedPhotosFragment

/**
 * Serves as the presenter's view and as the callback target for the three picker dialogs, each of
 * which only relays the chosen value to the presenter.
 */
class EditReviewFragment : BaseFragment(), EditReviewView, 
    ChooseSizeBottomSheetFragment.Callback, ChooseReviewColorBottomSheetFragment.Callback, 
    ChooseReviewDeliveryTypeDialogFragment.Callback, AttachedPhotosFragment.AttachedPhotosSettings {

    /**
     * Limits reported to the attached-photos logic through AttachedPhotosSettings: up to 10
     * photos, 500 KB per photo and a 1280 px target dimension.
     */
    override val maxPhotoNumber = 10
    override val maxPhotoSizeKb = 500
    override val targetPhotoDimensionsPx = 1280

    /**
     * Each delegate reads the argument stored under its key, so these keys must match the ones
     * create() writes; the review and delivery type may be absent.
     */
    private val editedReview by argument<Review?>(ARG_REVIEW)
    private val articul by argument<String>(ARG_REVIEW_ARTICUL)
    private val startRate by argument<Int>(ARG_RATE)
    private val startDeliveryType by argument<DeliveryMethod.Type?>(ARG_DELIVERY_TYPE)
    private val accrueBonuses by argument<Boolean>(ARG_ACCRUE_BONUSES)

    override val layoutResId = R.layout.fragment_review_edit

    companion object {
        private const val ARG_REVIEW = "arg_review"
        private const val ARG_REVIEW_ARTICUL = "arg_review_articul"
        private const val ARG_RATE = "arg_rate"
        private const val ARG_DELIVERY_TYPE = "arg_delivery_type"
        private const val ARG_ACCRUE_BONUSES = "arg_accrue_bonuses"

        fun create(articul: String, review: Review?, rate: Int?, deliveryType: DeliveryMethod.Type?, accrueBonuses: Boolean): EditReviewFragment =
            EditReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REVIEW, review)
                    putString(ARG_REVIEW_ARTICUL, articul)
                    // A null rate is stored as 0, which setDefaultRate() treats as no preset
                    // rating.
                    putInt(ARG_RATE, rate ?: 0)
                    putParcelable(ARG_DELIVERY_TYPE, deliveryType)
                    putBoolean(ARG_ACCRUE_BONUSES, accrueBonuses)
                }
            }
    }

    /**
     * The presenter gets the articul, the review being edited and the bonus flag from arguments;
     * the ten instance() calls are resolved by type from the DI container, so their order must
     * follow the constructor's parameter order.
     */
    private val presenter by moxyPresenter {
        with(direct) {
            EditReviewPresenter(
                articul,
                editedReview,
                accrueBonuses,
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    /**
     * The default rate and delivery type are applied before the rating and text listeners are
     * attached, so presetting the rating does not recompute the send button at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultRate()
        setDefaultDeliveryType()
        view.applyWindowInsetsAsPadding(false, bottom = true)
        view.findViewById<DefaultToolbar>(R.id.editReviewToolbar)
            .setNavigationOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.btnSendReview).setOnDebouncedClickListener {
            // The handler checks again that the button is enabled and that at least one star is
            // set before sending.
            if (view.findViewById<MaterialButton>(R.id.btnSendReview).isEnabled &&
                view.findViewById<ScaleRatingBar>(R.id.rbReview).rating >= 1f) {
                val adapter = view.findViewById<RecyclerView>(R.id.attachedPhotosRecycler).adapter as EditReviewPhotosAdapter
                // Each photo item's value is treated as a nullable String, and null entries are
                // dropped, so only photos that have a value are sent.
                val photos = adapter.items.mapNotNull { it.value as String? }
                presenter.onSendReviewPressed(
                        view.findViewById<ScaleRatingBar>(R.id.rbReview).rating.toInt(),
                        view.findViewById<EditText>(R.id.edEditReviewComment).value,
                        view.findViewById<AppCompatCheckedTextView>(R.id.tvReviewRecommend).isChecked,
                        view.findViewById<AppCompatCheckedTextView>(R.id.isAnonymous).isChecked,
                        photos
                )
            }
        }

        // Sets up the delivery-type row: a pickup label is shown first, and a tap asks the
        // presenter to open the delivery-type picker.
        view.findViewById<ConstraintLayout>(R.id.vDeliveryType).apply {
            view.findViewById<AppCompatTextView>(R.id.tvName).text = getString(R.string.label_receive_type)
            view.findViewById<AppCompatTextView>(R.id.tvValue).text = getString(R.string.order_type_pickup)
            setOnDebouncedClickListener {
                presenter.onSelectDeliveryTypePressed()
            }
        }

        // Only the label is shown until a size is chosen; setSize() later reveals the value and
        // moves the label to the bottom.
        view.findViewById<ConstraintLayout>(R.id.vSize).apply {
            findViewById<AppCompatTextView>(R.id.tvName).apply {
                text = getString(R.string.label_size)
                gravity = Gravity.CENTER_VERTICAL
            }
            findViewById<View>(R.id.tvValue).visibility = View.GONE
            setOnDebouncedClickListener { presenter.onSizePressed() }
        }

        view.findViewById<ConstraintLayout>(R.id.vColorReview).apply {
            findViewById<AppCompatTextView>(R.id.tvName).apply {
                text = getString(R.string.label_color)
                gravity = Gravity.CENTER_VERTICAL
            }
            findViewById<View>(R.id.tvValue).visibility = View.GONE

            setOnDebouncedClickListener {
                presenter.onSelectColorPressed()
            }
        }

        view.findViewById<AppCompatCheckedTextView>(R.id.tvReviewRecommend).apply {
            setOnDebouncedClickListener {
                toggle()
                // The message appears only when the tap has just unchecked the recommendation, not
                // when it checks it.
                if (!isChecked) {
                    notifications.showCustomError(string(R.string.message_edit_review_unselect_reccommend))
                }
            }
        }
        view.findViewById<AppCompatCheckedTextView>(R.id.isAnonymous).apply {
            setOnDebouncedClickListener {
                toggle()
            }
        }

        // Any rating change, from the user or from code, recomputes whether sending is allowed.
        view.findViewById<ScaleRatingBar>(R.id.rbReview).setOnRatingChangeListener { ratingBar, rating, fromUser ->
            toggleSendButton()
        }

        (view.findViewById<TextView>(R.id.edEditReviewComment)).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // afterTextChanged is the only callback used; it runs after each edit, including
            // setText() from showEditedReview().
            override fun afterTextChanged(editable: Editable?) {
                toggleSendButton()
            }
        })
    }


    private fun setDefaultDeliveryType() {
        // The preset delivery type goes through the same path as a picker choice, so the presenter
        // records it.
        startDeliveryType?.let(this::onDeliveryTypeSelect)
    }

    /**
     * Both branches return Unit; a rate of 0 or less leaves the rating bar untouched.
     */
    private fun setDefaultRate(): Unit = if (startRate > 0) {
        view?.findViewById<ScaleRatingBar>(R.id.rbReview)?.rating = startRate.toFloat()
    } else Unit

    override fun onBackPressed() = presenter.onBackPressed()

    override fun onSizeSelected(size: Size) {
        presenter.onSizeSelected(size)
    }

    override fun onColorSelected(color: Review.ProductColor) {
        presenter.onColorSelected(color)
    }

    override fun onDeliveryTypeSelect(deliveryType: DeliveryMethod.Type) {
        presenter.onDeliveryTypeSelected(deliveryType)
    }

    /**
     * The row is first shown with the color name and, if other colors exist, the see-all label;
     * the last statement then hides it again when the color's name cannot be displayed.
     */
    override fun setColor(color: Review.ProductColor, otherColorsAvailable: Boolean) {
        view?.findViewById<ConstraintLayout>(R.id.vColorReview)?.apply {
                findViewById<AppCompatTextView>(R.id.tvName)?.gravity = Gravity.BOTTOM
                findViewById<AppCompatTextView>(R.id.tvValue).apply {
                    text = color.name
                    visibility = View.VISIBLE
                }
                findViewById<AppCompatTextView>(R.id.tvSeeAll)?.visibility = if (otherColorsAvailable) View.VISIBLE else View.GONE
                visibility = View.VISIBLE
            }
        view?.findViewById<ConstraintLayout>(R.id.vColorReview)?.visibility =
            if (color.canBeDisplayedName) View.VISIBLE else View.GONE
    }

    override fun hideColor() {
        view?.findViewById<ConstraintLayout>(R.id.vColorReview)?.visibility = View.GONE
    }

    /**
     * Hides both the size picker row and the size-accordance block.
     */
    override fun hideSize() {
        view?.findViewById<ConstraintLayout>(R.id.vSize)?.visibility = View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.layoutSizes)?.visibility = View.GONE
    }

    override fun setSize(size: Size) {
        view?.findViewById<ConstraintLayout>(R.id.vSize)?.apply {
                findViewById<AppCompatTextView>(R.id.tvName).gravity = Gravity.BOTTOM
                findViewById<AppCompatTextView>(R.id.tvValue).apply {
                    this.text = size.size
                    visibility = View.VISIBLE
                }
                visibility = View.VISIBLE
            }
        }

    override fun setDeliveryType(deliveryType: DeliveryMethod.Type) {
        // requireView() throws if the view has already been destroyed, unlike the view?. calls
        // used by the other view methods.
        requireView().findViewById<ConstraintLayout>(R.id.vDeliveryType).findViewById<AppCompatTextView>(R.id.tvValue).text =
                deliveryType.getStringName(requireContext(), deliveryType)
    }

    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    override fun showEditedReview(review: Review) {
        view?.findViewById<ScaleRatingBar>(R.id.rbReview)?.rating = review.evaluation.toFloat()
        view?.findViewById<AppCompatEditText>(R.id.edEditReviewComment)?.setText(review.text)
        // setText() above has already run toggleSendButton() through the text watcher; this line
        // then enables sending for an edited review whatever that check decided.
        view?.findViewById<MaterialButton>(R.id.btnSendReview)?.isEnabled = true
        view?.findViewById<AppCompatCheckedTextView>(R.id.tvReviewRecommend)?.isChecked = review.recommend
        // A review with no anonymity value is shown as not anonymous.
        view?.findViewById<AppCompatCheckedTextView>(R.id.isAnonymous)?.isChecked = review.isAnonymous ?: false
    }

    override fun setAccordanceSize(accordance: Review.Accordance.SizeAccordance) {
        // Each of the three accordance values checks its own radio button and leaves the others as
        // they are.
        when (accordance) {
            Review.Accordance.SizeAccordance.SMALLER ->
                view?.findViewById<AppCompatRadioButton>(R.id.radioBtnAccordanceSmall)?.isChecked = true
            Review.Accordance.SizeAccordance.EXACT ->
                view?.findViewById<AppCompatRadioButton>(R.id.radioBtnAccordanceMatch)?.isChecked = true
            Review.Accordance.SizeAccordance.BIGGER ->
                view?.findViewById<AppCompatRadioButton>(R.id.radioBtnAccordanceBig)?.isChecked = true
        }
    }

    override fun showChooseColor(colors: List<Review.ProductColor>) {
        // Dialogs are shown through childFragmentManager so their selection callbacks reach this
        // fragment's Callback implementations.
        ChooseReviewColorBottomSheetFragment.create(colors).show(childFragmentManager, "ChooseReviewColorBSF")
    }

    override fun showChooseDeliveryType(selectedDeliveryType: DeliveryMethod.Type) {
        ChooseReviewDeliveryTypeDialogFragment.create(selectedDeliveryType)
            .show(childFragmentManager, "ChooseAccordanceSizeBSF")
    }

    override fun showChooseSize(sizes: List<Size>) {
        ChooseSizeBottomSheetFragment.create(sizes).show(childFragmentManager, "ChooseSizeBSF")
    }

    override val isBottomBarVisible: Boolean = false

    // Sending is allowed only with a non-blank comment and a rating set
    private fun toggleSendButton() {
        // length() > 1 needs at least two characters, and the blank check rejects whitespace-only
        // text, so "a" and "   " both disable sending while "ok" with one or more stars enables
        // it.
        view?.findViewById<MaterialButton>(R.id.btnSendReview)?.isEnabled =
            requireView().findViewById<AppCompatEditText>(R.id.edEditReviewComment).length() > 1 &&
            !(requireView().findViewById<AppCompatEditText>(R.id.edEditReviewComment).text.toString().isBlank()) &&
            view?.findViewById<ScaleRatingBar>(R.id.rbReview)?.getRating()!! > 0
    }
}
