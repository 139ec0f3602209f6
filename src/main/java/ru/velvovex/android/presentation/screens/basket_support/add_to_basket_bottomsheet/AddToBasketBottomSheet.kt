package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.databinding.LayoutAddToBasketBottomsheetBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.components.size.ProductGenericSizesAdapter

/**
 * Нижнее модальное окно, где пользователь выбирает размер товара для добавления в корзину, или переходит в корзину
 */
class AddToBasketBottomSheet(private val analyticService: AnalyticService?) : WrapContentBottomSheetDialogFragment(),
    AddToBasketBottomsheetView {
    /**
     * Used when the system recreates the sheet: the product and size come back from the arguments
     * and the analytics service is then taken from kodein.
     */
    constructor() : this(null)

    companion object {

        // код результата для "В корзину"
        const val CODE_OPEN_BASKET = 101

        // код результата для "Подтвердить"
        const val CODE_CONFIRM = 100

        // результирующий ключ - товар
        private const val RESULT_KEY_PRODUCT = "result_key_product"

        // результирующий ключ - размер
        private const val RESULT_KEY_SIZE = "result_key_size"

        // аргумент - ключ, по которому извлекается переданный товар
        private const val ARG_PRODUCT = "arg_product"

        // аргумент - ключ, по которому извлекается заранее выбранный размер
        private const val ARG_PRESELECT_SIZE = "arg_size"

        // признак того, что следует закрыть это окно.
        var isNeedToCloseWrongBottomSheet: Boolean = false

        /**
         * фабричный метод для создания окна
         */
        fun create(
            product: ProductSmall,
            preselectSize: String?,
            analyticService: AnalyticService
        ): AddToBasketBottomSheet {
            return AddToBasketBottomSheet(analyticService).apply {
                // The product and preselected size go into arguments so they survive the fragment
                // being recreated. The analytics service is passed only through the constructor;
                // a recreated sheet takes it from kodein.
                arguments = Bundle()
                    .apply {
                        putParcelable(ARG_PRODUCT, product)
                        putString(ARG_PRESELECT_SIZE, preselectSize)
                    }
            }

        }

        /**
         * данный метод отдает размер и товар, которые выбрал пользователь в этом окне
         */
        fun getSize(data: Intent?): Pair<ProductSmall, GenericSize>? {
            val product = data?.getParcelableExtra<ProductSmall?>(RESULT_KEY_PRODUCT)
            val size = data?.getParcelableExtra<GenericSize?>(RESULT_KEY_SIZE)
            // Returns null unless both extras are present, for example after an open-basket result
            // with an empty Intent.
            return if (product != null && size != null) {
                 Pair(product, size)
            } else {
                null
            }
        }
    }

    // аргумент - товар
    private val product: ProductSmall by argument(ARG_PRODUCT)

    // аргумент - заранее выбранный размер
    private val preselectSize: String? by argument(ARG_PRESELECT_SIZE)

    // презентер окна
    val presenter by moxyPresenter {
        kodein.direct.run {
            AddToBasketBottomsheetPresenter(
                this@AddToBasketBottomSheet.product,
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

    // сервис управления корзиной
    private val basketHolder: InMemoryBasketHolder by instance()

    // идёт ли загрузка (выбор размера в это время заблокирован)
    private var isLoading = false

    // привязка разметки окна
    private var _binding: LayoutAddToBasketBottomsheetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Outside that window, setters such as
     * sizes throw on the null binding.
     */
    private val binding get() = _binding!!

    // какой размер выбрал пользователь
    private var selectedSize: GenericSize? = null
        set(value) {
            // Store the field before the side effects, because the click handler and delivery
            // callbacks read selectedSize rather than the value passed here.
            field = value
            updatePriceButtonState(value)
            presenter.isProductInBasket(value?.inBasket ?: false)
        }

    /**
     * разметка окна
     */
    override val layoutResId: Int = R.layout.layout_add_to_basket_bottomsheet

    /**
     * список размеров
     */
    private var sizes = emptyList<GenericSize>()
        set(value) {
            field = value
            (binding.addToBasketSizes.adapter as? ProductGenericSizesAdapter)?.apply {
                submitList(value)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LayoutAddToBasketBottomsheetBinding.bind(view.findViewById(R.id.root))

        // Starts disabled with the price text until a size is known. A null argument skips the
        // delivery request.
        updatePriceButtonState(null)
        setupDeliveryInformation()

        // Checked after the button text and delivery listeners are set up, so a dismissed sheet
        // still has a bound view. The flag lives in the companion object, so it is shared by every
        // instance and reset here, making it apply to a single opening.
        if (isNeedToCloseWrongBottomSheet) {
            isNeedToCloseWrongBottomSheet = false
            dismiss()
            return
        }

        binding.addToBasketButton.setOnDebouncedClickListener {
            // Если товара с выбранным размером ещё нет в корзине - подтверждаем выбор, иначе открываем корзину
            val inBasket = productInBasket(product.articul, selectedSize)
            // An unselected size is passed to the basket check as null, so the result depends on
            // how the holder treats a null size.
            if (inBasket.not()) {
                // The request code is always 0. The parent tells the outcomes apart only by
                // CODE_CONFIRM or CODE_OPEN_BASKET in the result code slot.
                parentFragment?.onActivityResult(
                    0,
                    CODE_CONFIRM,
                    Intent()
                        .putExtra(RESULT_KEY_SIZE, selectedSize)
                        .putExtra(RESULT_KEY_PRODUCT, product)
                )

                // репортнем о событии
                with(analyticService ?: kodein.direct.instance<AnalyticService>()) { reportItemAddPreview(product) }

            } else {
                // Dismiss before notifying, so the sheet is already closing when the parent opens
                // the basket. On confirm the sheet stays open and the parent decides what happens
                // next.
                dismiss()
                parentFragment?.onActivityResult(0, CODE_OPEN_BASKET, Intent())
            }
        }

        binding.addToBasketSizes.apply {
            adapter = ProductGenericSizesAdapter { pressedSize ->
                if (isLoading.not()) {
                    // Rebuild the whole list so exactly one size carries the selected mark.
                    // Equality with pressedSize works only while the list still holds the same
                    // values the adapter showed.
                    sizes = sizes.map { size -> if (size == pressedSize) size.select() else size.deselect() }
                    selectedSize = pressedSize
                }
            }
            layoutManager = FlexboxLayoutManager(context)
                .apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                }

            addItemDecoration(
                OffsetDecoration.Builder()
                    .right(dip(12))
                    .bottom(dip(10))
                    .build()
            )

            // A null sizes list from the product becomes an empty list. Then no size is selected
            // and the button stays disabled.
            sizes = (product.sizes ?: emptyList()).preselectOneSize()
            // Takes the last selected entry, so if several sizes arrive already selected, the
            // later one wins. It is null when nothing matched the preselected size.
            selectedSize = getSelectedSIze()

            moveToAvailableActiveSize()
        }
    }

    /**
     * находит есть ли указанный размер у товара в корзине
     */
    private fun productInBasket(articul: String, selectedSize: GenericSize?): Boolean {
        return basketHolder.get().contains(articul, selectedSize)
    }

    /**
     * прокручивает список размеров к выбранному размеру, а если он не выбран - к первому доступному
     */
    private fun moveToAvailableActiveSize() {
        // A hard cast, since the adapter is always set to ProductGenericSizesAdapter above in
        // onViewCreated.
        val adapter = binding.addToBasketSizes.adapter as ProductGenericSizesAdapter
        if (selectedSize != null) {
            adapter.items.indices.forEach { i ->
                if (adapter.items[i] == selectedSize) {
                    binding.addToBasketSizes.scrollToPosition(i)
                    // Return leaves the whole function, not just the lambda, so only the first
                    // match is scrolled to.
                    return
                }
            }
        } else {
            // With no selection, scroll to the first available size. If none is available, the
            // list stays where it is.
            adapter.items.indices.forEach { i ->
                if (adapter.items[i].isAvailable) {
                    binding.addToBasketSizes.scrollToPosition(i)
                    return
                }
            }
        }

    }

    /**
     * показать загрузку
     */
    fun showLoading() {
        isLoading = true
        // While loading, the sheet cannot be closed by back or an outside tap, and size clicks are
        // ignored through isLoading.
        setCancelable(false)
        binding.addToBasketButton.text = null
        binding.addToBasketBottomsheetAnimation.isVisible = true
    }

    /**
     * предварительный выбор размера
     */
    private fun List<GenericSize>.preselectOneSize(): List<GenericSize> {
        return if (preselectSize != null) {
            map {
                // Matched by the size string, so every entry with an equal string gets selected
                // and the rest are cleared.
                if (it.size == preselectSize) {
                    it.select()
                } else {
                    it.deselect()
                }
            }
        } else {
            // Without a preselected size, the selection flags from the product are kept as they
            // came.
            this
        }
    }

    private fun getSelectedSIze() : GenericSize? {
        return sizes.lastOrNull { it.isSelected }
    }

    /**
     * обновляет состояние кнопки в нужное состояние, например:
     * если товар уже в корзине, то меняет ее вид на "В корзину". Если нет - показывает кнопку покупки с ценой.
     * если размер не выбран, то кнопка блокируется
     */
    private fun updatePriceButtonState(selectedSize: GenericSize?) {
        // обновляем информацию о доставке при каждом изменении размера
        if (selectedSize != null) {
            // Delivery information is requested again each time a non-null size is set, including
            // the initial selection.
            presenter.getDelivery(product.articul, selectedSize.size)
        }

        binding.addToBasketButton.run {
            val inBasket = selectedSize != null && productInBasket(product.articul, selectedSize)
            if (inBasket) {
                isEnabled = true
                setText(R.string.to_basket)
            } else {
                // Both branches show the same price text. Only the enabled state differs, so a
                // purchase cannot be confirmed without a size.
                if (selectedSize == null) {
                    isEnabled = false
                    text = string(R.string.label_btn_buy, product.price.current.toMoneyString())
                } else {
                    isEnabled = true
                    text = string(R.string.label_btn_buy, product.price.current.toMoneyString())
                }
            }
        }
    }

    /**
     * показать информацию о способах доставки
     */
    override fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>) {
        // показываем информацию о способах доставки
        binding.deliveryTypes.showDeliveryInformation(deliveryMethods)
        binding.deliveryTypes.show()
        // устанавливаем для каждого способа доставки слушатели нажатий
        binding.deliveryTypes.setupClickListeners(deliveryMethods)
        // разворачиваем диалоговое окно
        this@AddToBasketBottomSheet.showsDialog = true
        maximizeBottomSheet()
    }

    override fun showProgress() {
        binding.deliveryTypes.showProgress()
    }

    override fun hideProgress() {
        binding.deliveryTypes.hideProgress()
    }

    private fun setupDeliveryInformation() {
        // обработчик событий доставки до пунктов выдачи
        binding.deliveryTypes.onShowPickupMap = { goodsDeliveryMethod ->
            presenter.showPickupPointsMap(goodsDeliveryMethod)
        }

        // обработчик событий доставки до постаматов
        binding.deliveryTypes.onShowParcelOfficeMap = {
            // The size may be null here if the parcel map is opened before any size is chosen.
            presenter.showParcelOfficePointsMap(this.product.articul, this.selectedSize?.size)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the binding so the destroyed view is not held while the fragment instance lives
        // on.
        this._binding = null
    }
}
