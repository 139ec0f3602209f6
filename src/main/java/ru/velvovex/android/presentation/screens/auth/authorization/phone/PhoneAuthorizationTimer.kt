/*
 * Counts down from 60 to 0 once a second on a background coroutine, publishing each value through
 * a shared flow. start replaces any running countdown, cancel stops it, and isFinished is true
 * whenever no countdown job is active, including before the first start.
 */
package ru.velvovex.android.presentation.screens.auth.authorization.phone

import com.chibatching.kotpref.KotprefModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PhoneAuthorizationTimer : KotprefModel() {

  private var job: Job? = null

  val remainingTime = MutableSharedFlow<Int>()

  private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

  @ExperimentalCoroutinesApi
  private suspend fun process() {
    val tickerChannel = ticker(TIME_DELAY_MS)

    try {
      var remainingTime = TIME_COUNT_S

      // The ticker's first tick comes one delay later, so 60 is sent at once, then 59 after a
      // second, reaching 0 after 60 seconds.
      this.remainingTime.emit(remainingTime)

      for (item in tickerChannel) {
        remainingTime -= TIME_DELAY_MS.toInt() / 1000

        this.remainingTime.emit(remainingTime)

        if (remainingTime == 0) {
          break
        }
      }
    } catch (e: Throwable) {
      // NO-OP
    }
    // Can also include CancellationException

    tickerChannel.cancel()
  }

  fun cancel() {
    job?.cancel()
  }

  fun start() {
    job?.cancel()

    job = coroutineScope.launch {
      process()
    }
  }

  fun isFinished(): Boolean {
    return job?.isActive != true
  }

  companion object {

    private const val TIME_COUNT_S = 60
    private const val TIME_DELAY_MS = 1_000L
  }
}
