/*
 * Keeps the current promotion and a paged points history in memory and serves them to callers as
 * cold flows. Most public flows first call loadPromotion, which either returns the cached
 * Promotion or fetches it, loads products for unused QR codes, recomputes available points and
 * prize flags, and stores the result. Requesting or rejecting a QR code edits the cached codes and
 * points locally instead of refetching, then sends false on isCachedInfoActual, while a successful
 * load sends true. The QR calls need the account id of the cached promotion, so a loading call
 * must have succeeded first.
 */
package ru.velvovex.android.data.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.request.prizes.RejectPrizeCodeRequest
import ru.velvovex.android.data.storage.pref.repos.PromotionRepo
import ru.velvovex.android.domain.base.BroadcastFlowSource
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.prizes.PointRevenuePage
import ru.velvovex.android.domain.model.prizes.Prize
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.domain.model.prizes.toSmallPrize
import ru.velvovex.android.domain.usecases.prizes.GetPrizeQrCodeUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionMainInfoUseCase
import ru.velvovex.android.domain.usecases.prizes.GetPromotionPrizeHistoryUseCase
import ru.velvovex.android.domain.usecases.prizes.RejectQrCodeUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.presentation.common.extension.remove

class PromotionInfoRepository(
  private val appContext: Context,
  private val getPromotionMainInfoUseCase: GetPromotionMainInfoUseCase,
  private val promotionRepo: PromotionRepo,
  private val getPrizeQrCodeUseCase: GetPrizeQrCodeUseCase,
  private val rejectQrCodeUseCase: RejectQrCodeUseCase,
  private val getPromotionPrizeHistoryUseCase: GetPromotionPrizeHistoryUseCase,
  private val getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
) {

  private var cachedInfo: Promotion? = null
  /**
   * Signals whether cachedInfo matches the server: true after a load, false after local edits or
   * clearing. The given transform buffers and debounces by 100 ms.
   */
  val isCachedInfoActual = BroadcastFlowSource<Boolean>(Channel.BUFFERED) { it.buffer().debounce(100) }
  private var cachedPointsHistory: PointRevenuePage? = null

  /**
   * Returns false for a null price or while nothing is cached; a price of 300 with 300 available
   * points returns true.
   */
  fun isAvailableToPurchase(pointPrice: Int?): Boolean {
    if (pointPrice == null) {
      return false
    }
    val info = cachedInfo ?: return false
    return pointPrice <= info.availablePoints
  }

  fun getDefaultBannerName(): String {
    return promotionRepo.promotionName.takeIf { it.isNotBlank() }
      ?: appContext.getString(R.string.offer_default_name)
  }

  fun checkPurchaseAvailability(
    prize: Prize,
    accessStrategy: AccessStrategy
  ): Flow<SmallPrize> {
    return flow {
      // Only CACHE_OR_REQUEST may reuse cachedInfo; REQUEST_AND_UPDATE always refetches.
      loadPromotion(accessStrategy == AccessStrategy.CACHE_OR_REQUEST)
      // Takes the first code whose articul matches; null when the prize has no code.
      val prizeStatus = cachedInfo?.qrCodes?.find { it.articul == prize.articul }
      val updatedPrize = prize.toSmallPrize(
        qrCode = prizeStatus,
        isAvailableToPurchase = isAvailableToPurchase(prize.pointPrice)
      )
      emit(updatedPrize)
    }
  }

  fun checkPurchaseAvailability(
    prizes: List<SmallPrize>,
    accessStrategy: AccessStrategy
  ): Flow<List<SmallPrize>> {
    return flow {
      loadPromotion(accessStrategy == AccessStrategy.CACHE_OR_REQUEST)
      val transformedList = prizes.map { prize ->
        val prizeStatus = cachedInfo?.qrCodes?.find { it.articul == prize.articul }
        prize.copy(
          qrCode = prizeStatus,
          isAvailableToPurchase = isAvailableToPurchase(prize.pointPrice)
        )
      }
      emit(transformedList)
    }
  }

  fun getPromotion(accessStrategy: AccessStrategy): Flow<Promotion> {
    return flow {
      loadPromotion(accessStrategy == AccessStrategy.CACHE_OR_REQUEST)
      // loadPromotion either sets cachedInfo or throws, so the non-null assertion holds here.
      emit(cachedInfo!!)
    }
  }

  fun getDescriptionAndRules(): Flow<Promotion.DescriptionAndRules> {
    return flow {
      // Reads the cache only and never loads, so before any load this emits EMPTY.
      val rules = cachedInfo?.descriptionAndRules ?: Promotion.DescriptionAndRules.EMPTY
      emit(rules)
    }
  }

  fun requestQrCode(prize: Prize): Flow<PrizeQrCode> {
    return flow {
      val qrCode = getPrizeQrCodeUseCase.execute(GetPrizeQrCodeUseCase.Params(prize.articul, requireAccountId()))
      // With nothing cached the copy stays null. Otherwise the price is subtracted, e.g. 500
      // available minus 200 gives 300. This is not clamped at zero, and prize flags keep their old
      // values until the next load.
      cachedInfo = cachedInfo?.copy(
        qrCodes = cachedInfo?.qrCodes.orEmpty() + qrCode,
        availablePoints = (cachedInfo?.availablePoints ?: 0) - prize.pointPrice
      )
      isCachedInfoActual.send(false)
      emit(qrCode)
    }.flowOn(Dispatchers.IO)
  }

  fun rejectQrCode(qrCode: PrizeQrCode): Flow<Unit> {
    return flow {
      rejectQrCodeUseCase.execute(RejectPrizeCodeRequest(qrCode.articul, requireAccountId()))
      // Undoes a purchase locally by dropping the code and adding its points back.
      cachedInfo = cachedInfo?.copy(
        qrCodes = cachedInfo?.qrCodes.orEmpty().remove(qrCode),
        availablePoints = (cachedInfo?.availablePoints ?: 0) + qrCode.points
      )
      isCachedInfoActual.send(false)
      emit(Unit)
    }.flowOn(Dispatchers.IO)
  }

  private suspend fun loadPromotion(useCache: Boolean): Promotion {
    try {
      // The return inside let exits loadPromotion itself.
      cachedInfo?.let { promo ->
        if (useCache) {
          return promo
        }
      }
      val promotion = getPromotionMainInfoUseCase.execute()
      promotionRepo.promotionName = promotion.name
      promotionId = promotion.id
      accountId = promotion.accountId
      // Computed from the raw codes, including used ones, before products or prizes are touched.
      val availablePoints = calculateAvailablePointsCount(promotion.totalPoints, promotion.qrCodes)
      // Products are requested only for articuls of unused codes; when there are none, the request
      // is skipped and the list is empty.
      if (!isHasValidQRCodes(promotion.qrCodes)) {
        promotion.products = emptyList()
      } else {
        val params = GetProductsByArticulsUseCase.Params(
          promotion.qrCodes
          .filter { !it.isUsed }
          .map { it.articul }
        )
        val productsResponse = getProductsByArticulsUseCase.execute(params)
        promotion.products = productsResponse.products
      }
      // Prizes that already have a QR code go first
      val updatedPromotion = promotion.copy(
        prizes = promotion.prizes
          .map { it.copy(isAvailableToPurchase = it.pointPrice.let { price -> price != null && price <= availablePoints }) }
          .sortedByDescending { it.qrCode != null },
        availablePoints = availablePoints
      )
      cachedInfo = updatedPromotion
      isCachedInfoActual.send(true)
      return updatedPromotion
    } catch (e: Exception) {
      // Any failure drops the cache so the next call refetches, then rethrows to the collector.
      cachedInfo = null
      throw e
    }
  }

  fun getHistory(page: Int, size: Int): Flow<PointRevenuePage> {
    return flow {
      loadHistory(page, size)
      emit(cachedPointsHistory!!)
    }
  }

  private suspend fun loadHistory(page: Int, size: Int) {
    if (cachedInfo?.accountId == null) {
      // Without an account, history is a single empty page.
      cachedPointsHistory = PointRevenuePage(page, size, 1, 1, emptyList())
      return
    }
    // Pages only move forward: asking for the cached page or an earlier one returns the cache
    // unchanged. Otherwise the new items are appended. With page 2 cached, asking for 2 makes no
    // call, and asking for 3 fetches and appends.
    val cachedPage = cachedPointsHistory?.page ?: 1
    if (cachedPointsHistory != null && cachedPage >= page) {
      return
    }
    val result = getPromotionPrizeHistoryUseCase.execute(
      GetPromotionPrizeHistoryUseCase.Params(page, size, cachedInfo?.accountId!!)
    )
    cachedPointsHistory = cachedPointsHistory?.copy(
      page = result.page,
      size = result.size,
      totalPages = result.totalPages,
      totalCount = result.totalCount,
      items = cachedPointsHistory?.items.orEmpty() + result.items
    ) ?: result
  }

  private fun isHasValidQRCodes(qrCodes: List<PrizeQrCode>): Boolean {
    return qrCodes.any { !it.isUsed }
  }

  /**
   * Keeps promotion-wide data but drops per-user parts, so requireAccountId then throws and
   * loadHistory yields an empty page; promotionId is kept.
   */
  fun clearUserData() {
    cachedInfo = cachedInfo?.copy(accountId = null, totalPoints = null, qrCodes = emptyList(), prizes = cachedInfo?.prizes?.map { it.copy(
      qrCode = null, isAvailableToPurchase = false
    ) }.orEmpty(), availablePoints = 0)
    accountId = null
  }

  fun clearCache() {
    promotionId = null
    accountId = null
    cachedInfo = null
    // offer does not suspend, so this can run outside a coroutine.
    isCachedInfoActual.offer(false)
  }

  fun clearHistoryCache() {
    cachedPointsHistory = null
  }

  enum class AccessStrategy {
    CACHE_OR_REQUEST,
    REQUEST_AND_UPDATE
  }

  /**
   * Total 1000 with codes worth 300 and 400 gives 300; total 500 with the same codes is clamped to
   * 0.
   */
  private fun calculateAvailablePointsCount(totalPoints: Int?, qrCodes: List<PrizeQrCode>): Int {
    if (totalPoints == null) {
      return 0
    }
    val spentCount = qrCodes.fold(0, { sum, next -> sum + next.points })
    return (totalPoints - spentCount).takeIf { it > 0 } ?: 0
  }

  private fun requireAccountId(): String {
    // Thrown inside the QR flows, so it reaches their collectors.
    return cachedInfo?.accountId ?: throw UnavailableUserId()
  }

  class UnavailableUserId : RuntimeException("Unable to perform request, user accountId is currently unavailable")

  /**
   * Set only by loadPromotion and cleared by clearCache and, for accountId, clearUserData.
   */
  var promotionId: String? = null; private set
  var accountId: String? = null; private set
}
