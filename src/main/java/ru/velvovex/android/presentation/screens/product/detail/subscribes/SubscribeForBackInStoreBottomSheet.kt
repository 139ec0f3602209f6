/*
 * Shows a bottom sheet that collects a size and an email for a back-in-stock subscription.
 * onViewCreated wires the size list, the labels, the submit button and the email field. The sizes
 * setter refreshes the adapter, and the selectedSize setter rechecks the button.
 * checkStateSubscribeButton sets the button's enabled state on every size pick, after the email is
 * prefilled and on each text change.
 */
package ru.velvovex.android.presentation.screens.product.detail.subscribes

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.isEmail
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.size.ProductGenericSizesAdapter

/**
 * Calls toSubscribe with the size, then the entered email, and closes itself after one submit.
 * The product lives in the constructor, so a sheet recreated by the system has none; it then
 * closes itself before it has a view.
 */
class SubscribeForBackInStoreBottomSheet(
    val email: String,
    val product: Product?,
    private val toSubscribe: (String, String) -> Unit
) : WrapContentBottomSheetDialogFragment() {
    /**
     * The fragment framework uses this no-argument constructor when it recreates the sheet; it
     * gives an empty email, no product and a callback that does nothing.
     */
    constructor() : this("", null, { _, _ -> })

    companion object {

        val TAG = "SubscribeForBackInStoreBottomSheet"
    }

    override val layoutResId: Int = R.layout.layout_subscribe_back_in_store

    /**
     * The setter resubmits the list to the adapter only once a view exists; before that the value
     * is only stored.
     */
    private var sizes = emptyList<GenericSize>()
        set(value) {
            field = value
            view?.let {
                (it.findViewById<RecyclerView>(R.id.productSizes).adapter as ProductGenericSizesAdapter)
                    .submitList(value)
            }
        }

    /**
     * This stays null until a size is picked, which keeps the button disabled; each assignment
     * rechecks the button.
     */
    var selectedSize: String? = null
        set(value) {
            field = value
            checkStateSubscribeButton()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (product == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productSizes = view.findViewById<RecyclerView>(R.id.productSizes)
        // On a tap, this rebuilds the list so only sizes equal to the tapped one are selected,
        // then records its size string; tapping M in S, M, L leaves only M selected.
        productSizes.adapter = ProductGenericSizesAdapter { clickSize ->
            sizes = sizes.map {
                if (it == clickSize) {
                    it.select()
                } else {
                    it.deselect()
                }
            }
            selectedSize = clickSize.size
        }
        // Size chips are laid out in horizontal rows, centered.
        productSizes.layoutManager = FlexboxLayoutManager(productSizes.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        productSizes.addItemDecoration(
            OffsetDecoration.Builder()
                .right(productSizes.dip(12))
                .bottom(productSizes.dip(10))
                .build()
        )

        // Never null here: a sheet recreated without a product closes before it has a view.
        if (product!!.isEmptySize) {
            productSizes.hide()
            view.findViewById<View>(R.id.toSelectSizeAndToSayForBackInStoreLabel).hide()
            view.findViewById<View>(R.id.toSayForBackInStoreLabel).show()
            // Products without sizes skip the picker and use this marker, which makes selectedSize
            // non-null so the button depends on the email alone.
            selectedSize = "EMPTY_SIZE"
        } else {
            // Every size starts with isSelected set to true, while selectedSize stays null, so the
            // button stays disabled until a size is tapped.
            sizes = product.sizes
                .map {
                    it.copy(
                        isSelected = true
                    )
                }
            view.findViewById<View>(R.id.toSelectSizeAndToSayForBackInStoreLabel).show()
            view.findViewById<View>(R.id.toSayForBackInStoreLabel).hide()
        }

        view.findViewById<View>(R.id.toSubscribe).setOnDebouncedClickListener {
            // Falls back to the same marker used for products without sizes.
            val size = selectedSize ?: "EMPTY_SIZE"
            val enteredEmail = view.findViewById<TextInputEditText>(R.id.email).text.toString()
            toSubscribe.invoke(size, enteredEmail)
            dismiss()
        }

        val emailInput = view.findViewById<TextInputEditText>(R.id.email)
        emailInput.setText(this.email)
        // This check is needed because the listener is attached after setText, so the prefill does
        // not trigger a check.
        checkStateSubscribeButton()
        emailInput.addTextChangedListener(
            afterTextChanged = {
                checkStateSubscribeButton()
            }
        )
    }

    private fun checkStateSubscribeButton() {
        // Without a view, text is null and toString gives the string "null"; the next line then
        // sets nothing.
        val enteredEmail = view?.findViewById<TextInputEditText>(R.id.email)?.text.toString()
        view?.findViewById<MaterialButton>(R.id.toSubscribe)?.isEnabled =
            selectedSize != null && enteredEmail.isEmail()
    }
}
