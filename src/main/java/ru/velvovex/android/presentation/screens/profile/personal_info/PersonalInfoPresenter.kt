/*
 * Drives the personal info screen: it loads the profile, sends edits of name, birth date, sex and
 * email, and deletes the account. Loads go through getProfileInfo, which stores the result in
 * profileInfo and pushes it to the view. Each update method builds a full parameter set from
 * profileInfo plus the one changed value and runs updateProfileInfo, whose success path stores the
 * server's copy and hides the bottom sheets. Edits made before the first load succeeds fall back
 * to defaults for the unknown fields. Deletion reports analytics, shows the server message and
 * then navigates.
 */
package ru.velvovex.android.presentation.screens.profile.personal_info

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.errors.getDecryptedException
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.DeleteProfileUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.UpdateProfileInfoUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class PersonalInfoPresenter(
    private val router: IRouter,
    private val analyticService: AnalyticService,
    getProfileInfoUseCase: GetProfileInfoUseCase,
    updateProfileInfoUseCase: UpdateProfileInfoUseCase,
    deleteProfileUseCase: DeleteProfileUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<PersonalInfoView>(router, factoryProvider, errorHandler) {

    /**
     * Last profile loaded by getProfileInfo or returned by an update; the update methods copy its
     * unchanged fields so each request resends the full profile. Stays null until the first load succeeds.
     */
    private var profileInfo: ProfileInfo? = null

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    /**
     * The profile is stored before it is shown, so any update started from the shown screen builds
     * its request from this copy.
     */
    private val getProfileInfo = getProfileInfoUseCase.onObtain { _, result ->
        val profileInfo: ProfileInfo = result.await()
        this.profileInfo = profileInfo
        viewState.showProfileInfo(profileInfo)
    }

    private val updateProfileInfo = executorsFactory.create(
        updateProfileInfoUseCase,
        {
            // Validation errors from the server are decrypted before being reported
            when (it) {
                is ServerBaseException -> {
                    // Server errors without validation data, and every other kind of error, reach
                    // onError unchanged.
                    when (it.validation) {
                        null -> onError(it)
                        else -> onError(it.getDecryptedException())
                    }
                }
                else -> onError(it)
            }
        }
    , { _, result ->
        val profileInfo: ProfileInfo = result.await()
        // Bottom sheets are hidden and the profile shown only after the server returns the updated
        // data; on failure the sheets stay open. The returned profile is stored in profileInfo
        // so the next partial update resends it.
        this.profileInfo = profileInfo
        // Analytics are reported only when an update succeeds, and before the view is changed.
        with(analyticService) { reportApplyingAccountChanges() }
        viewState.toHideBottomSheets()
        viewState.showProfileInfo(profileInfo)
    })

    private val deleteProfile = deleteProfileUseCase.onObtain { _, result ->
        val message: String = result.await()
        // clientId comes from the last loaded profile and is null if no load has succeeded yet.
        with(analyticService) { reportDeletingAccount(profileInfo?.clientId) }
        viewState.showProfileDeletedMessage(message)
        // Navigation happens only after the deletion result is obtained and the message has been
        // sent to the view.
        router.replaceScreen(Screens.UnauthorizedUserProfile())
    }

    /**
     * The returned block shows loading and starts getProfileInfo; the profile then arrives through
     * the getProfileInfo callback rather than from this block.
     */
    override fun configureUpdate(): (() -> Unit) = {
        showLoading()
        getProfileInfo.execute()
    }

    /**
     * Sex, birth date and email are kept from profileInfo. For example, with a loaded profile
     * whose sex is FEMALE and whose email is null, updateUserName("Ann", "Lee") sends Ann, Lee,
     * FEMALE, the stored birth date and a null email.
     */
    fun updateUserName(
        name: String,
        lastName: String
    ) {
        updateProfileInfo.execute(
            UpdateProfileInfoUseCase.Params(
                name = name,
                surname = lastName,
                sex = profileInfo?.sex ?: ProfileInfo.Sex.MALE,
                birthDate = profileInfo?.birthDate ?: "",
                email = profileInfo?.email
            )
        )
    }

    fun updateBDay(bDay: String) {
        updateProfileInfo.execute(
            UpdateProfileInfoUseCase.Params(
                name = profileInfo?.name ?: "",
                surname = profileInfo?.surname ?: "",
                sex = profileInfo?.sex ?: ProfileInfo.Sex.MALE,
                birthDate = bDay,
                email = profileInfo?.email
            )
        )
    }

    fun updateGender(sex: ProfileInfo.Sex) {
        // The request is skipped when the sex is unchanged. If no profile is loaded, null never
        // equals sex, so the request is always sent, with empty names and an empty birth date.
        when (profileInfo?.sex == sex) {
            true -> return
            false -> updateProfileInfo.execute(
                UpdateProfileInfoUseCase.Params(
                    name = profileInfo?.name ?: "",
                    surname = profileInfo?.surname ?: "",
                    sex = sex,
                    birthDate = profileInfo?.birthDate ?: "",
                    email = profileInfo?.email
                )
            )
        }
    }

    fun deleteProfile() {
        deleteProfile.execute()
    }

    fun toUpdateUserEmail(email: String) {
        updateProfileInfo.execute(
            UpdateProfileInfoUseCase.Params(
                name = profileInfo?.name ?: "",
                surname = profileInfo?.surname ?: "",
                sex = profileInfo?.sex ?: ProfileInfo.Sex.MALE,
                birthDate = profileInfo?.birthDate ?: "",
                email = email
            )
        )
    }
}
