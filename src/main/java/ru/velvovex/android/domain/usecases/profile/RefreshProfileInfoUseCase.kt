/*
 * Returns profile info, fetching it through GetProfileInfoUseCase unless AsyncProfileHolder
 * reports an update in progress, in which case the holder's current info is returned instead of
 * starting a second request.
 */
package ru.velvovex.android.domain.usecases.profile

import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

class RefreshProfileInfoUseCase(
	private val asyncProfileHolder: AsyncProfileHolder,
	private val getProfileInfoUseCase: GetProfileInfoUseCase
) : UseCase<Unit, ProfileInfo?>
{

	override suspend fun execute(params: Unit): ProfileInfo?
	{
		return if (!asyncProfileHolder.isBeingUpdated())
		{
			getProfileInfoUseCase.execute()
		}
		else
		{
			asyncProfileHolder.get().info
		}
	}

}
