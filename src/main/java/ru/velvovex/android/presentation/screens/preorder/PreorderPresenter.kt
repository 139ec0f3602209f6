/*
 * Drives the checkout screen. It loads the profile, basket and preorder, lets the user change
 * payment type, promocode, bonuses, coupons and recipient name, then creates the order and routes
 * to payment. Each server call is a background request built from executorsFactory, and most
 * success handlers store the returned Preorder through setCurrentPreorder, which pushes it to the
 * view together with the cached basket. The first update chains getProfileInfo, the name change,
 * getBasket and getPreorder, while later updates only reload the preorder. A created order is
 * copied into the in-memory order holder before the payment routing runs.
 */
package ru.velvovex.android.presentation.screens.preorder

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticBasket
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.request.client_order.PaymentType
import ru.velvovex.android.data.retrofit.response.client_order.CreatedOrder
import ru.velvovex.android.data.storage.InMemoryOrderHolder
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.domain.model.profile.coupons.CouponState
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPersonalCouponsPreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ApplyPromocodePreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeChargeBonusesBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangePaymentTypeBasketV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ChangeUserNameForRussianPostPreorderV3UseCase
import ru.velvovex.android.domain.usecases.basket_v3.ResetPromocodesBasketV3UseCase
import ru.velvovex.android.domain.usecases.clientOrder.CreateOrderUserCase
import ru.velvovex.android.domain.usecases.preorder.GetPreorderUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.openUrl

/**
 * Only the analytics service, order holder, user info repo and router are kept as properties; the
 * use cases are used once, to build the request executors below.
 */
class PreorderPresenter(
    private val analyticService: AnalyticService,
    private val inMemoryOrderHolder: InMemoryOrderHolder,
    applyPersonalCouponsPreorderV3UseCase: ApplyPersonalCouponsPreorderV3UseCase,
    getProfileInfoUseCase: GetProfileInfoUseCase,
    applyPromocodePreorderV3UseCase: ApplyPromocodePreorderV3UseCase,
    resetPromocodesBasketV3UseCase: ResetPromocodesBasketV3UseCase,
    changeChargeBonusesBasketV3UseCase: ChangeChargeBonusesBasketV3UseCase,
    changePaymentTypeBasketV3UseCase: ChangePaymentTypeBasketV3UseCase,
    changeUserNameForRussianPostPreorderV3UseCase: ChangeUserNameForRussianPostPreorderV3UseCase,
    createOrderUserCase: CreateOrderUserCase,
    getPreorderUseCase: GetPreorderUseCase,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    getBasketUseCase: GetBasketUseCase,
    private val userInfoRepo: UserInfoRepo,
    val router: IRouter,
    errorHandler: ErrorHandler,
) : RefreshablePresenter<PreorderView>(router, factoryProvider, errorHandler),
    AnalyticBasket {

    /**
     * Applies the chosen personal coupons. A null result leaves the current preorder as it was,
     * and success does not hide any progress.
     */
    private val applyPersonalCouponsPreorderV3 = executorsFactory.backgroundRequest(
        useCase = applyPersonalCouponsPreorderV3UseCase,
        onSuccess = { _, data -> data.await()?.also { setCurrentPreorder(it) } },
        onError = { hideProgress(); onError(it) }
    )
    /**
     * First step of the initial load. With a profile name, it sends that name, the surname or an
     * empty string, and "-" as patronymic, and the name request's handler then moves on to the
     * basket. Without a name, it clears the first-update flag and loads the basket directly.
     */
    private val getProfileInfo = executorsFactory.backgroundRequest(
        useCase = getProfileInfoUseCase,
        onSuccess = { _, deferredInfo ->
            val info = deferredInfo.await()
            info.name?.let { name ->
                changeUserNameForRussianPost(name, info.surname ?: "", "-")
            } ?: run {
                isFirstUpdateUserName = false
                getBasket.execute()
            }
        },
        onError = { hideProgress(); onError(it) }
    )
    /**
     * Promocode apply and reset are handled the same way: show the returned preorder, then hide
     * the progress shown in putPromocode.
     */
    private val applyPromocodeBasket = executorsFactory.backgroundRequest(
        useCase = applyPromocodePreorderV3UseCase,
        onSuccess = { _, data ->
            setCurrentPreorder(data.await())
            hideProgress()
        },
        onError = { hideProgress(); onError(it) }
    )
    private val resetPromocodesBasket = executorsFactory.backgroundRequest(
        useCase = resetPromocodesBasketV3UseCase,
        onSuccess = { _, data ->
            setCurrentPreorder(data.await())
            hideProgress()
        },
        onError = { hideProgress(); onError(it) }

    )
    /**
     * Here progress is hidden before the preorder is shown, the reverse order of the promocode
     * handlers.
     */
    private val changeChargeBonusesBasket = executorsFactory.backgroundRequest(
        useCase = changeChargeBonusesBasketV3UseCase,
        onSuccess = { _, data ->
            hideProgress()
            setCurrentPreorder(data.await())
        },
        onError = { hideProgress(); onError(it) }
    )
    /**
     * No progress is shown for a payment type change, so neither handler hides it, and errors go
     * straight to onError.
     */
    private val changePaymentTypeBasket = executorsFactory.backgroundRequest(
        useCase = changePaymentTypeBasketV3UseCase,
        onSuccess = { _, data ->
            setCurrentPreorder(data.await())
        },
        onError = ::onError
    )
    /**
     * During the first update this only continues the chain to getBasket, which shows the preorder
     * later, so the returned preorder is not used; after that it is shown directly. The flag is
     * cleared only on success.
     */
    private val changeUserNameForRussianPostPreorder = executorsFactory.backgroundRequest(
        useCase = changeUserNameForRussianPostPreorderV3UseCase,
        onSuccess = { _, data ->
            val preorder = data.await()
            if (isFirstUpdateUserName) {
                getBasket.execute()
            } else {
                hideProgress()
                setCurrentPreorder(preorder)
            }
            isFirstUpdateUserName = false
        },
        onError = { onError(it); hideProgress() }
    )
    /**
     * The elvis branch runs only when the server returns no order, because orderCreated yields
     * Unit. A returned order is saved into the holder first, then routed by the payment type taken
     * from the request params.
     */
    private val createOrder = executorsFactory.backgroundRequest(
        useCase = createOrderUserCase,
        onSuccess = { params, createdOrder ->
            createdOrder.await()?.also { saveOrderHolderData(it) }
                ?.let { orderCreated(it, params.paymentType) }
                ?: run { viewState.orderIsNotCreated() }
            hideLoading()
        },
        onError = { hideLoading(); onError(it) }
    )
    /**
     * Caches the basket before loading the preorder, so setCurrentPreorder in getPreorder has a
     * basket to show with it.
     */
    private val getBasket = executorsFactory.backgroundRequest(
        useCase = getBasketUseCase,
        onSuccess = { _, data ->
            currentBasket = data.await()
            getPreorder.execute()
        },
        onError = { hideLoading(); onError(it) }
    )
    /**
     * A null preorder is still pushed to the view before the error is reported. A non-null
     * preorder with a violated payment restriction also opens the warning bottom sheet.
     */
    private val getPreorder = executorsFactory.backgroundRequest(
        useCase = getPreorderUseCase,
        onSuccess = { _, data ->
            setCurrentPreorder(data.await())
            if (currentPreorder == null) {
                onError(Throwable(getString(R.string.err_get_preorder)))
            } else {
                currentPreorder?.availablePayment?.violatedRestriction?.let {
                    viewState.toShowWatchHereWarningBottomSheet()
                }
            }
            hideLoading()
        },
        onError = { hideLoading(); onError(it) }
    )

    /**
     * Last loaded basket. Only getBasket sets it; it is read for display, analytics and the
     * holder's delivery method.
     */
    private var currentBasket: Basket? = null
    /**
     * Last preorder from the server. createOrder, coupon updates and the analytics reports all do
     * nothing while it is null.
     */
    private var currentPreorder: Preorder? = null

    /**
     * Single path for storing a preorder, so the field and what the view shows stay in step.
     */
    private fun setCurrentPreorder(value: Preorder?) {
        currentPreorder = value
        viewState.showPreorder(value, currentBasket)
    }

    // для отслеживания первого запроса при входе на экран.
    private var isFirstUpdateUserName: Boolean = true

    override val updateMode: UpdateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * Appends rather than replaces: order IDs and product items are added to lists created on
     * first use, so repeated orders accumulate, while price, discount and delivery method are
     * overwritten. If ordersIds is empty and the ID list was null, it stays null.
     */
    private fun saveOrderHolderData(createdOrder: CreatedOrder) {
        createdOrder.ordersIds.forEach {
            if (inMemoryOrderHolder.orderIDs == null) {
                inMemoryOrderHolder.orderIDs = arrayListOf()
            }
            inMemoryOrderHolder.orderIDs?.add(it)
        }
        currentPreorder?.let {
            inMemoryOrderHolder.orderPrice = it.totalOrderInfo.totalSum
            // Items from every shop order are flattened into one list through
            // toAnalyticServiceItem.
            it.orders.forEach { shop ->
                inMemoryOrderHolder.let { orderHolder ->
                    if (orderHolder.orderItems == null) {
                        orderHolder.orderItems = arrayListOf()
                    }
                    orderHolder.orderItems?.let { items ->
                        items.addAll(shop.products.map { it.toAnalyticServiceItem() })
                    }
                }
            }
            inMemoryOrderHolder.orderTotalDiscout = it.totalOrderInfo.totalDiscountSum
            inMemoryOrderHolder.get().deliveryMethod = currentBasket?.activeDeliveryMethod
        }
    }

    /**
     * Returns the update action. It always shows the initial loading state, then runs the full
     * profile-to-preorder chain while the first-update flag is set, or otherwise just reloads the
     * preorder.
     */
    override fun configureUpdate(): () -> Unit {
        return {
            showLoadingInitial()
            if (isFirstUpdateUserName) {
                getProfileInfo.execute()
            } else {
                getPreorder.execute()
            }

        }
    }

    // Метод выбора нового метода оплаты заказа.
    fun selectNewPaymentMethod(paymentType: PaymentType) {
        changePaymentTypeBasket.execute(ChangePaymentTypeBasketV3UseCase.Params(paymentType))
        // Отправка аналитики, что изменен способ оплаты.
        sendReportForChangePaymentType(paymentType)
    }

    /**
     * Reported only when both a preorder and a basket are loaded; otherwise the change is not
     * reported.
     */
    private fun sendReportForChangePaymentType(paymentType: PaymentType) {
        currentPreorder?.let { preorder ->
            currentBasket?.let {
                with(analyticService) { reportSelectPaymentType(
                    paymentType,
                    preorder,
                    it,
                ) }
            }
        }
    }

    // Метод работы с промокодом. Если промокод не нул отправляем юзкейсу промокод, если нул, то удаляем его с сервера.
    fun putPromocode(promocode: String?) {
        // Any non-null value, even an empty string, is sent to be applied; only null resets the
        // promocodes.
        promocode?.let {
            showProgress()
            applyPromocodeBasket.execute(ApplyPromocodePreorderV3UseCase.Params(it))
        } ?: kotlin.run {
            showProgress()
            resetPromocodesBasket.execute()
        }
    }

    // Метод отправки запроса на создание заказа.
    fun createOrder() {
        // Does nothing unless there is a preorder with non-null orders and a current payment
        // method. The request carries one hash per shop order, so two shop orders give two hashes.
        currentPreorder?.let { preorder ->
            val listOfHashes = preorder.orders?.map { it.hash } ?: return
            currentPreorder?.currentPaymentMethod?.let {
                showProgress()
                createOrder.execute(
                    CreateOrderUserCase.Params(listOfHashes, it)
                )
            }
        }
    }

    // Отправка эвента для аналитики, удачное создание заказа.
    private fun sendEventCheckoutForAnalytics(createdOrder: CreatedOrder) {
        // The early returns only skip the report when the basket or the preorder is missing.
        currentBasket?.let {
            currentPreorder?.let { currentCreatedOrder ->
                with(analyticService) { reportOrderCheckoutStart(
                    it,
                    currentCreatedOrder,
                    userInfoRepo.clearedPhone(),
                    createdOrder
                ) }
            } ?: return
        } ?: return
    }

    // Метод реагирования на создание заказа, если заказ создался, то отправка на другие экраны в зависимости от способа оплаты.

    private fun orderCreated(createdOrder: CreatedOrder, paymentType: PaymentType) {
        // Routing by payment type. ALFA_SBP with settlement banks opens the bank variants screen.
        // ALFA_SBP without banks, and YANDEX_SPLIT, open the payment URL and go to the success
        // screen. Any other type opens the online payment screen when a URL exists, or else the
        // success screen. The checkout analytics event is sent after the routing in every case.
        if (paymentType == PaymentType.ALFA_SBP) { // если способ оплаты СБП
            if (createdOrder.paymentDetails?.settlementBanks != null) {
                router.navigateTo(
                    Screens.SBPPaymentVariants(
                        createdOrder.paymentDetails.settlementBanks,
                        true,
                        ArrayList(createdOrder.ordersIds),
                        createdOrder.ordersTotalSum,
                        createdOrder.paymentsUrl,
                        createdOrder.bonuses,
                    )
                )
            } else {
                launchPaymentLink(
                    createdOrder.paymentsUrl,
                    createdOrder
                )
            }
        } else if (paymentType == PaymentType.YANDEX_SPLIT) {
            launchPaymentLink(
                createdOrder.paymentsUrl,
                createdOrder
            )
        } else {
            if (createdOrder.paymentsUrl != null) {
                router.navigateTo(
                    Screens.OnlinePayment(
                        createdOrder.paymentsUrl,
                        createdOrder.bonuses,
                        false
                    )
                )
            } else {
                openOrderSuccessScreen(
                    createdOrder.ordersIds,
                    createdOrder.bonuses, )
            }
        }
        sendEventCheckoutForAnalytics(createdOrder)
    }

    private fun launchPaymentLink(link: String?, createdOrder: CreatedOrder) {
        // A null link skips openUrl but still shows the success screen.
        link?.let { App.instance.openUrl(it) }
        openOrderSuccessScreen(createdOrder.ordersIds, createdOrder.bonuses)
    }

    private fun openOrderSuccessScreen(orderIds: List<String>, bonus: Int) {
        router.navigateTo(Screens.OrderSuccess("", bonus, orderIds))
    }

    // Метод для изменения имени и фамилии пользователя для доставки Почтой России.
    fun changeUserNameForRussianPost(firstName: String, lastName: String, patronymic: String) {
        // During the first update no progress is shown, since configureUpdate already showed the
        // initial loading state. An empty patronymic becomes "-", so ("A", "B", "") is sent as
        // ("A", "B", "-").
        if (!isFirstUpdateUserName) showProgress()
        changeUserNameForRussianPostPreorder.execute(
            ChangeUserNameForRussianPostPreorderV3UseCase.Params(
                firstName, lastName,
                patronymic.let { if (it == "") "-" else it }
            )
        )
    }

    // Метод установки бонусов для списания.

    fun setBonuses(bonuses: Int) {
        // changeChargeBonusesBasket hides this progress on both success and error.
        showProgress()
        changeChargeBonusesBasket.execute(ChangeChargeBonusesBasketV3UseCase.Params(bonuses))
    }

    // Метод работы с купонами, тут мы обновляем значение купонов по тому, который прислал юзер
    fun updateUserCoupons(updatedCouponState: CouponState) {

        // Sets state and status on each entry from getSortedCoupons whose code matches, then sends
        // the codes of all entries whose state is true. For example, with X on and Y off, turning
        // Y on sends [X, Y]. If the preorder, its totals or the coupon list is null, nothing is
        // sent; an empty list sends an empty request.
        currentPreorder?.totalOrderInfo?.getSortedCoupons()?.also { listOfCurrentCoupons ->
            listOfCurrentCoupons.forEach {
                if (it.coupon.coupon == updatedCouponState.coupon.coupon) {
                    it.state = updatedCouponState.state
                    it.status = updatedCouponState.status
                }
            }
        }?.let { listOfFilteredCoupons ->
            val stringOfFilteredCoupons =
                listOfFilteredCoupons.filter { it.state }.map { it.coupon.coupon }
            applyPersonalCouponsPreorderV3.execute(
                ApplyPersonalCouponsPreorderV3UseCase.Params(
                    stringOfFilteredCoupons
                )
            )
        }
    }
}
