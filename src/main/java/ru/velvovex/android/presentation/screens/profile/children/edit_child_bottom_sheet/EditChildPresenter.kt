/*
 * Drives a bottom sheet that adds a new child to a profile or edits an existing one. A save
 * request is validated field by field, then sent through the add or edit use case depending on
 * whether a child was passed in. Success in either one reloads the profile, stores it in the
 * shared result holder and closes the sheet. The loading indicator is shown before the save and is
 * hidden only on a save error or after the reload succeeds.
 */
package ru.velvovex.android.presentation.screens.profile.children.edit_child_bottom_sheet

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.children.AddChildUseCase
import ru.velvovex.android.domain.usecases.profile.children.EditChildUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.extension.isPersonNameValid
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder

@InjectViewState
class EditChildPresenter(
  private val profileInfo: ProfileInfo,
  private val editedChild: Child?,
  private val profileHolder: UpdatedProfileResultHolder,
  addChildUseCase: AddChildUseCase,
  editChildUseCase: EditChildUseCase,
  getProfileInfoUseCase: GetProfileInfoUseCase,
  errorHandler: ErrorHandler,
  factoryProvider: UseCaseExecutorsFactoryProvider,
) : AsyncPresenter<EditChildView>(factoryProvider, errorHandler) {

  /**
   * Last step of a successful save. The reloaded profile goes into the holder before exit, so a
   * reader of the holder after the sheet closes sees the profile as it stood after the save.
   */
  private val getProfileInfo = getProfileInfoUseCase.onObtain { _, result ->
    profileHolder.put(result.await())
    viewState.hideLoading()
    viewState.exit()
  }
  private val addChild = executorsFactory.create(addChildUseCase, { error ->
    viewState.hideLoading()
    onError(error)
  }, { _, result ->
    result.await()
    // Awaiting first makes the reload start only once the add has completed.
    getProfileInfo.execute()
  })
  private val editChild = executorsFactory.create(editChildUseCase, { error ->
    viewState.hideLoading()
    onError(error)
  }, { _, result ->
    result.await()
    getProfileInfo.execute()
  })

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    editedChild?.let(viewState::displayInitialChildInfo)
  }

  fun onSaveChildPressed(childInfo: Child) {
    if (validateFields(childInfo.name, childInfo.birthDate, childInfo.sex)) {
      viewState.showLoading()
      // The mode is fixed by whether a child was given at construction, not by the submitted data.
      if (editedChild == null) {
        addChild.execute(AddChildUseCase.Params(profileInfo, childInfo))
      } else {
        editChild.execute(EditChildUseCase.Params(profileInfo, childInfo))
      }
    }
  }

  private fun validateFields(
    name: String,
    birthDate: String,
    sex: ProfileInfo.Sex?,
  ): Boolean {
    // Checks stop at the first failure, so each press shows one error at most. For example, an
    // empty birth date together with a null sex reports only the birth date.
    return when {
      !name.isPersonNameValid() -> {
        viewState.showNameError()
        false
      }

      birthDate.isEmpty() -> {
        viewState.showBirthDateError()
        false
      }

      sex == null -> {
        viewState.showSexErr()
        false
      }

      else -> true
    }
  }
}
