/*
 * Drives an NPS seek bar and passes on each new score. Its init labels the scale, sets the idle
 * look and installs the seek bar listener, so the scale responds as soon as it is built.
 * NpsComponent builds it with a FieldStateHolder, which stores each score in the field's result.
 */
package xyz.meltevo.dialog

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils

interface ValueChangeListener {
    fun onValueChanged(value: Int)
}

/**
 * The 0 to 10 scale of an NPS field. The seek bar runs 0 to 100 and snaps to steps of ten; the
 * thumb stays in the inactive colour until the user picks a score.
 */
class NpsWrapper(holder: NpsViewHolder, val design: DesignTheme, val valueListener: ValueChangeListener) {
    val seekBar: SeekBar = holder.seekBar
    var selectedValue: Int? = null
    var touched = false
    var warningActive = false
    val thumb = thumbOf(design.mainColor)
    val defaultThumb = thumbOf(design.inactiveColor)
    val warningThumb = thumbOf(design.errorColor)

    init {
        seekBar.max = 100
        with(holder) {
            // The list index is the score, so the labels must stay in order from zero to ten.
            listOf(zeroTv, oneTv, twoTv, threeTv, fourTv, fiveTv, sixTv, sevenTv, eightTv, nineTv, tenTv)
                .forEachIndexed { score, label ->
                    label.text = score.toString()
                    TextStyler.style(label, design.textColor)
                }
        }
        applyThumb(defaultThumb)
        // Alpha 77 of 255, about 30%, tints the track before any pick.
        applyColor(ColorUtils.setAlphaComponent(design.inactiveColor.color.intValue, 77))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Rounds to the nearest score: progress 44 gives 4, 45 gives 5 and 100 gives 10.
                // Progress set by code is ignored.
                if (fromUser) select((progress + 5) / 10)
            }

            override fun onStartTrackingTouch(bar: SeekBar) = Unit

            override fun onStopTrackingTouch(bar: SeekBar) {
                // Snaps to the picked score on release: progress 47 picks 5, then progress becomes
                // 50.
                selectedValue?.let { bar.progress = it * 10 }
            }
        })
    }

    private fun select(value: Int) {
        // A drag can stay on one score across many progress events; this makes the listener fire
        // once per new score, and the first pick always passes.
        if (touched && selectedValue == value) return
        selectedValue = value
        touched = true
        applyThumb(if (warningActive) warningThumb else thumb)
        applyColor(ColorUtils.setAlphaComponent(design.mainColor.color.intValue, 77))
        valueListener.onValueChanged(value)
    }

    fun applyThumb(drawable: Drawable) {
        seekBar.thumb = drawable
        // Setting a thumb resets its offset, so the offset is set back to zero after each swap.
        seekBar.thumbOffset = 0
    }

    fun applyColor(color: Int) {
        seekBar.progressTintList = ColorStateList.valueOf(color)
    }

    private fun thumbOf(color: ThemeColor): Drawable =
        ShapeBuilder().oval().apply { state.fillColor = color.color.intValue }.size(TextStyler.dpToPx(20)).build()
}

/**
 * Writes the picked score into the NPS field's result and tells the navigator.
 */
class FieldStateHolder(private val owner: NpsFormField) : ValueChangeListener {
    override fun onValueChanged(value: Int) {
        owner.getResult().setFieldValue(value)
        // The result is written before the listener is told, so the listener reads the new score.
        owner.clearWarning()
        owner.onTransformChangeListener.onDialog(owner)
    }
}

/**
 * Scope of one NPS field.
 */
class NpsComponent(
    private val sdkComponent: SdkComponentImpl,
    private val binding: NpsFormBinding,
    private val listener: FieldStateHolder
) {
    fun inject(target: NpsFormField) {
        target.uxFormNpsLayoutBinding = binding
        target.uxFormNpsWrapper = NpsWrapper(binding.npsHolder, sdkComponent.appModule.design, listener)
        sdkComponent.injectField(target, binding)
    }
}
