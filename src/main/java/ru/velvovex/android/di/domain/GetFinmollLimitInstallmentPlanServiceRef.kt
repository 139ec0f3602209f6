/*
 * Type token that lets Kodein resolve InstallmentPlanService by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.InstallmentPlanService

class GetFinmollLimitInstallmentPlanServiceRef : TypeReference<InstallmentPlanService>()
