/*
 * A horizontal row of position label, SeekBar and duration label that mirrors the playback
 * position and duration, both in milliseconds, onto the SeekBar's max and progress. Programmatic
 * position updates are clamped to the range 0 to durationMs and are not shown while the user
 * drags. During a drag, the listener shows the dragged time in the position label. On release it
 * writes that time back to positionMs and reports it through seekListener. Because clamping uses
 * the current duration, durationMs has to be set before positionMs.
 */
package ru.vellanix.streamshopping.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.utils.formatDuration
import kotlin.math.max
import kotlin.math.min

/**
 * Виджет таймлайна - отображение текущей позиции воспроизводимого видео и управлением скроллингом [SeekBar].
 */
internal class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var positionText: TextView
    private lateinit var durationText: TextView
    private val seekBar: SeekBar

    /**
     * Invoked only when a user drag ends at a time different from positionMs, never for
     * programmatic updates.
     */
    var seekListener: ((Long) -> Unit)? = null

    /** Текущая позиция воспроизведения в мс */
    var positionMs: Long = 0L
        set(value) {
            // Example: with durationMs 60000, a value of 75000 becomes 60000 and -5 becomes 0;
            // while durationMs is still 0, every position becomes 0.
            val newValue = min(max(value, 0L), durationMs)
            if (newValue == field) {
                return
            }

            field = newValue
            // During a drag the field still changes, but the label and thumb keep showing the
            // user's value.
            if (!isTrackingTouch) {
                positionText.text = formatDuration(newValue)
                updateSeekbar()
            }
        }

    /** Длительность воспроизведения в мс */
    var durationMs: Long = 0L
        set(value) {
            // Negative input becomes 0; shrinking the duration does not re-clamp positionMs
            // itself.
            val newValue = max(0L, value)
            if (newValue == field) {
                return
            }

            field = newValue
            durationText.text = formatDuration(newValue)
            updateSeekbar()
        }

    private var isTrackingTouch = false

    private val seekbarChangeListener = object : SeekBar.OnSeekBarChangeListener {

        // Holds the last dragged time and is seeded from the current progress, so a touch without
        // movement reports no change.
        private var timeMs = 0L

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress changes made by updateSeekbar are not from the user, so they are ignored
            // here.
            if (fromUser && isTrackingTouch) {
                timeMs = progress.toLong()
                positionText.text = formatDuration(timeMs)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            this@TimelineView.isTrackingTouch = true
            timeMs = seekBar.progress.toLong()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // The flag is cleared first so that the positionMs setter updates the label and bar;
            // for example, dragging from 10000 to 30000 sets positionMs to 30000 and reports
            // 30000.
            this@TimelineView.isTrackingTouch = false
            if (this@TimelineView.positionMs != timeMs) {
                this@TimelineView.positionMs = timeMs
                callSeekComplete(timeMs)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        inflate(context, R.layout.sslib_layout_timeline_view, this)

        positionText = findViewById(R.id.position)
        durationText = findViewById(R.id.duration)
        seekBar = findViewById(R.id.seek_bar)

        seekBar.setOnSeekBarChangeListener(seekbarChangeListener)

        updateSeekbar()
        positionText.text = formatDuration(positionMs)
        durationText.text = formatDuration(durationMs)
    }

    private fun updateSeekbar() {
        // The milliseconds are narrowed to Int because SeekBar's max and progress are Int values.
        seekBar.max = durationMs.toInt()
        if (!isTrackingTouch) {
            // Skipped while dragging so the thumb stays under the user's finger.
            seekBar.progress = positionMs.toInt()
        }
    }

    private fun callSeekComplete(timeMs: Long) {
        seekListener?.invoke(timeMs)
    }
}
