/*
 * Declares the commands a presenter can send to the promotion screen, in addition to those
 * inherited from RefreshablePage. Each method's Moxy strategy decides whether it is replayed. Skip
 * commands, which are mostly navigation, run only on a view that is attached at the time and are
 * never replayed. AddToEndSingle commands keep only the latest call of each method for a view that
 * attaches later.
 */
package ru.velvovex.android.presentation.screens.prizes.main

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.prizes.PrizeQrCode
import ru.velvovex.android.domain.model.prizes.Promotion
import ru.velvovex.android.domain.model.prizes.RevenueInfo
import ru.velvovex.android.domain.model.prizes.SmallPrize
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PromotionInfoView : RefreshablePage {

	@StateStrategyType(SkipStrategy::class)
	fun openLoginScreen()

	@StateStrategyType(SkipStrategy::class)
	fun openRegisterScreen()

	@StateStrategyType(SkipStrategy::class)
	fun openQrCodeScreen(qrCode: PrizeQrCode)

	@StateStrategyType(SkipStrategy::class)
	fun openPromotionRulesScreen(rules: String)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun displayDescriptionAndRules(descriptionAndRules: Promotion.DescriptionAndRules)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showTitle(title: String)

	/**
	 * Shares the user_balance tag with showPointsData, so whichever of the two is called last is
	 * the only one kept for replay.
	 */
	@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "user_balance")
	fun showUserUnauthorized()

	@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "user_balance")
	fun showPointsData(balance: Int, pointsOnHold: Int, revenueInfo: RevenueInfo)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showPrizesData(prizes: List<SmallPrize>)

	@StateStrategyType(SkipStrategy::class)
	fun openPromotionResultsScreen(promotionId: String)

	@StateStrategyType(SkipStrategy::class)
	fun openChargeHistoryScreen(revenueInfo: RevenueInfo)
}
