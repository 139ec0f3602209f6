/*
 * Hosts the stream screen by inflating its layout in onCreate and letting the window draw edge to
 * edge behind a transparent status bar. The StreamParameters that createIntent stores under the
 * "params" key are read back lazily under that same key.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import ru.vellanix.streamshopping.stream.R

class StreamActivity : AppCompatActivity() {
    /**
     * This is null when the intent has no "params" extra. LazyThreadSafetyMode.NONE does no
     * locking, so it is only sound when accessed from one thread.
     */
    internal val parameters: StreamParameters? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra("params")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sslib_activity_stream)

        // Content now extends under the system bars, so the layout itself has to handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        fun createIntent(context: Context, parameters: StreamParameters): Intent {
            return Intent(context, StreamActivity::class.java).apply {
                putExtra("params", parameters)
            }
        }
    }

}
