/*
 * Kodein factory for GetFinmollLimitUseCase. It resolves the untagged InstallmentPlanService from
 * the direct container and builds a new use case around it on each call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.domain.usecases.installment_plan.GetFinmollLimitUseCase

internal object GetFinmollLimitUseCaseProvider : (NoArgBindingKodein<*>) -> GetFinmollLimitUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetFinmollLimitUseCase {
        // The binding context must be DKodeinAware, or the cast throws ClassCastException.
        val dkodein = (provider as DKodeinAware).dkodein
        val installmentPlanService: InstallmentPlanService = dkodein.Instance(
            TT(GetFinmollLimitInstallmentPlanServiceRef()),
            tag = null
        )
        return GetFinmollLimitUseCase(installmentPlanService)
    }
}
