/*
 * Kodein factory for GetInstallmentPlanSessionIdUseCase. It resolves the untagged
 * InstallmentPlanService from the direct container and wraps it in a new use case per call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.InstallmentPlanService
import ru.velvovex.android.domain.usecases.installment_plan.GetInstallmentPlanSessionIdUseCase

internal object GetInstallmentPlanSessionIdUseCaseProvider : (NoArgBindingKodein<*>) -> GetInstallmentPlanSessionIdUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): GetInstallmentPlanSessionIdUseCase {
        val dkodein = (provider as DKodeinAware).dkodein
        // The installment-plan factories in this package all request this type with a null tag, so
        // they all reach the same binding.
        val installmentPlanService: InstallmentPlanService = dkodein.Instance(
            TT(GetInstallmentPlanSessionIdInstallmentPlanServiceRef()),
            tag = null
        )
        return GetInstallmentPlanSessionIdUseCase(installmentPlanService)
    }
}
