/*
 * Drives the children section of the profile: it loads the profile through GetProfileInfoUseCase,
 * pushes the children list to the view, and opens add or edit dialogs with the cached profile. The
 * profile is held in profileInfo, seeded on attach from the holder's top value and replaced after
 * every load. Deleting a child shows loading, runs the delete use case and then reloads, so the
 * shown list comes from the fresh load. Failures of the delete go to onError.
 */
package ru.velvovex.android.presentation.screens.profile.children

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.children.DeleteChildUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder

@InjectViewState
class ChildrenPresenter(
        private val router: IRouter,
        private val profileHolder: UpdatedProfileResultHolder,
        deleteChildUseCase: DeleteChildUseCase,
        getProfileInfoUseCase: GetProfileInfoUseCase,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
): RefreshablePresenter<ChildrenView>(router, factoryProvider, errorHandler) {

    override val updateMode = UpdateMode.ON_FIRST_VIEW_ATTACH
    /**
     * The base presenter receives a reference to updateChildList as its update action.
     */
    override fun configureUpdate() = ::updateChildList

    /**
     * Must be set before addChild, onChildClicked or onChildDeletePressed, either by attachView or
     * by a finished load.
     */
    private lateinit var profileInfo: ProfileInfo


    // After a child is deleted the profile is reloaded to refresh the list
    private val deleteChild: UseCaseExecutor<DeleteChildUseCase.Params, Unit> = executorsFactory.create(deleteChildUseCase, { onError(it) }, { _, d -> d.await(); getProfileInfo.execute() })
    private val getProfileInfo: UseCaseExecutor<Unit, ProfileInfo> = getProfileInfoUseCase.onObtain { _, d ->
        val newProfileInfo = d.await()
        profileInfo = newProfileInfo
        viewState.showChildren(newProfileInfo.children ?: emptyList())
    }

    override fun attachView(view: ChildrenView) {
        super.attachView(view)
        profileHolder.top?.let {
            profileInfo = it
        }
    }

    fun updateChildList() {
        showLoading()
        getProfileInfo.execute()
    }

    fun addChild() {
        viewState.showAddChildDialog(profileInfo)
    }

    fun onChildClicked(child: Child) {
        viewState.showEditChildDialog(profileInfo, child)
    }

    fun onChildDeletePressed(child: Child) {
        showLoading()
        deleteChild.execute(DeleteChildUseCase.Params(profileInfo, child))
    }


}
