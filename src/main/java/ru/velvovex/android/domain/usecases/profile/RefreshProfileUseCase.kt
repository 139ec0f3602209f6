/*
 * Returns a profile from AsyncProfileHolder.getPendingOrElse, handing it a fallback that loads the
 * profile through GetProfileUseCase; when that fallback runs is decided by the holder.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.profile.Profile
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

class RefreshProfileUseCase(
	private val asyncProfileHolder: AsyncProfileHolder,
	private val getProfileUseCase: GetProfileUseCase
) : UseCase<Unit, Profile?>
{

	override suspend fun execute(params: Unit): Profile?
	{
		return asyncProfileHolder.getPendingOrElse {
			getProfileUseCase.execute(Unit)
		}
	}

}
