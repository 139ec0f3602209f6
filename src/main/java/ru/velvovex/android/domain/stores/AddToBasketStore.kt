/*
 * Drives adding a product to the basket. A pressed intent either queues a dimensionless product
 * directly or emits OpenDialog with each size flagged by the current basket contents. A confirmed
 * intent then queues the chosen size. Both queue paths run through actors built in init: on
 * success they report analytics and emit HideDialog, and on failure they emit only HideDialog, so
 * the dialog closes either way. screenName and listName come from the last press, so a confirm
 * must follow at least one press or the lateinit read in reportAddToAnalytics throws.
 */
package ru.velvovex.android.domain.stores

import kotlinx.coroutines.channels.Channel
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.QuickPurchaseSize
import ru.velvovex.android.domain.stores.AddToBasketStore.AddToBasketViewEffect.HideDialog
import ru.velvovex.android.domain.stores.AddToBasketStore.AddToBasketViewEffect.OpenDialog
import ru.velvovex.android.domain.stores.AddToBasketStore.AddToBasketViewEffect.ShowDialogAnimation
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase

/**
 * Class to control the addition of items to the Basket through steps by cases
 *
 * Should control: add product simple scenario - Dimensionless product
 *                 add product with sizes
 *                 confirm added product and close the dialog
 */
class AddToBasketStore(
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val analyticService: AnalyticService,
    queueAddToBasketUseCase: QueueAddToBasketUseCase,
) : BaseStore() {
    /*
     *      Private values
     */
    private lateinit var screenName: String
    /**
     * Both values are overwritten on every press and read only when a successful add is reported
     * to analytics.
     */
    private lateinit var listName: String
    /*
     *      Actors
     */
    private val addDimensionlessProduct: StoreActor<Intents.AddToBasketPressed, Unit>
    /**
     * Both actors are assigned once in init and reused for every intent.
     */
    private val addSpecificSize: StoreActor<Intents.AddToBasketConfirmed, Unit>

    /*
     *      Public properties
     */
    val viewEffects = Channel<AddToBasketViewEffect>(Channel.BUFFERED)

    /*
     *      Public interface
     */
    object Intents {
        /**
         * Add to basket pressed for [product]
         *
         * Dimensionless products are added at once, others open the size dialog
         */
        interface AddToBasketPressed {
            val product: ProductSmall
            val screenName: String
            val listName: String
        }

        /**
         * Confirms adding [product] in the chosen [size]
         */
        interface AddToBasketConfirmed {
            val product: ProductSmall
            val size: GenericSize
        }
    }

    init {
        // Dimensionless path: queues by articul with no size and with the preview animation
        // enabled.
        addDimensionlessProduct = storeActor(
            action = { intent ->
                queueAddToBasketUseCase.execute(
                    QueueAddToBasketUseCase.Params(
                        articul = intent.product.articul,
                        displayPreviewAnimation = true,
                    )
                )
            },
            sideEffect = { intent, _ ->
                reportAddToAnalytics(intent.product)
                viewEffects.trySend(HideDialog)
            },
            `catch` = { _ ->
                viewEffects.trySend(HideDialog)
            },
        )

        // Sized path: passes the chosen size and disables the preview animation, because
        // handle(AddToBasketConfirmed) has already emitted ShowDialogAnimation.
        addSpecificSize = storeActor(
            action = { intent ->
                queueAddToBasketUseCase.execute(
                    QueueAddToBasketUseCase.Params(
                        articul = intent.product.articul,
                        size = intent.size,
                        displayPreviewAnimation = false,
                    )
                )
            },
            sideEffect = { intent, _ ->
                reportAddToAnalytics(intent.product)
                viewEffects.trySend(HideDialog)
            },
            `catch` = { _ ->
                viewEffects.trySend(HideDialog)
            },
        )
    }

    suspend fun handle(intent: Intents.AddToBasketPressed) {
        screenName = intent.screenName
        listName = intent.listName
        if (intent.product.isDimensionless()) {
            // A dimensionless product already in the basket is ignored, and no view effect is
            // emitted.
            if (!intent.product.inBasket) {
                addDimensionlessProduct.run(intent)
                // The preview event is reported after run returns, in addition to the add event
                // that the actor's side effect reports.
                with(analyticService) { reportItemAddPreview(intent.product) }
            }
        } else {
            // send suspends while the buffer is full, whereas the trySend calls elsewhere drop the
            // effect instead.
            viewEffects.send(
                OpenDialog(
                    intent.product.copy(
                        sizes = intent.product.sizes?.map { size ->
                            size.setInBasket(
                                inMemoryBasketHolder.get().contains(intent.product.articul, size)
                            ) as QuickPurchaseSize
                        }
                    )
                )
            )
        }
    }

    suspend fun handle(intent: Intents.AddToBasketConfirmed) {
        // The animation is emitted before the queue call, so it starts before HideDialog can
        // arrive from the actor.
        viewEffects.trySend(ShowDialogAnimation)
        addSpecificSize.run(intent)
    }

    /*
     *      Utility
     */

    private fun reportAddToAnalytics(addedProduct: ProductSmall) {
        // Uses the screen and list of the most recent press, even for a confirm made later from
        // the dialog.
        with(analyticService) { reportItemAdd(addedProduct, screenName, listName) }
    }

    /*
     *      Inner models
     */
    sealed class AddToBasketViewEffect {
        object HideDialog : AddToBasketViewEffect()
        object ShowDialogAnimation : AddToBasketViewEffect()
        /**
         * Carries a copy of the pressed product whose sizes have their in-basket flags set.
         */
        class OpenDialog(val product: ProductSmall) : AddToBasketViewEffect()
    }
}
