/*
 * Base for activities: it builds a per-activity Kodein container that extends the enclosing one
 * and adds a CloseDelegate, and fires the Kodein trigger once the activity is created. It also
 * keeps a CompositeDisposable, which subclasses fill and which is cleared on destroy, and offers
 * one-shot delayed callbacks. The Kodein properties are lazy delegates, so kodein can use
 * parentKodein even though it is declared below it.
 */
package ru.velvovex.android.presentation.common.base

import android.os.Bundle
import android.os.CountDownTimer
import android.os.PersistableBundle
import android.view.WindowManager
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpAppCompatActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.android.retainedKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.velvovex.android.presentation.screens.notifications.Notifications
import timber.log.Timber

abstract class BaseActivity : MvpAppCompatActivity(), KodeinAware {
    /**
     * The container is retained, so its singletons, such as CloseDelegate, survive configuration
     * changes; CloseDelegate gets the Notifications instance resolved from the parent container.
     */
    final override val kodein: Kodein by retainedKodein {
        extend(parentKodein)
        bind<CloseDelegate>() with singleton { CloseDelegate(instance<Notifications>()) }
    }
    private val parentKodein by kodein()

    /**
     * Subclasses add subscriptions here; clear() in onDestroy disposes them but keeps the
     * container usable.
     */
    protected val disposable = CompositeDisposable()

    /**
     * Final, so subclasses cannot replace the trigger that onCreate fires.
     */
    final override val kodeinTrigger: KodeinTrigger?
        get() = super.kodeinTrigger

    /**
     * Android calls this overload only for activities that persist across reboots, so only those
     * get SOFT_INPUT_ADJUST_NOTHING from this code.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so any pending bindings resolve once the activity is set up; a
        // null trigger skips this. The soft input mode stays the manifest's (AppActivity resizes).
        kodeinTrigger?.trigger()

        Timber.v("onCreate ${javaClass.simpleName}")
    }

    /**
     * Вызывает onLaunch через 600 мс
     */
    fun timer600MSec(onLaunch: () -> Unit) {
        timerXMSec(600L, onLaunch)
    }

    /**
     * Runs onLaunch once after millis ms; for example, 600 gives about six empty 100 ms ticks
     * before onFinish. Callbacks run on the looper of the calling thread.
     */
    fun timerXMSec(millis: Long, onLaunch: () -> Unit) {
        object : CountDownTimer(millis, 100L) {
            override fun onFinish() {
                onLaunch.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }
}
