/*
 * Sends the user's acceptance or refusal of an agreement, together with the current country alias,
 * to the profile API. It parses the reply into KariClub.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.request.UpdateAgreementBody
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ProfileApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.KariClub

class KariClubUseCase(
    private val api: ProfileApiService
) : UseCase<KariClubUseCase.Params, KariClub> {

    override suspend fun execute(params: Params): KariClub {
        return api
            .responseAgreement(
                body = UpdateAgreementBody(
                    accept = params.accept,
                    country = App.getInstance().currentCountry().alias
                )
            ).parse()
    }

    /**
     * accept is copied into the request body as given. false still sends a request, as a refusal.
     */
    data class Params(val accept: Boolean)
}
