/* Stand-in for jaygoo RangeSeekBar, which no registry here serves: told when the selected range changes. */
package com.jaygoo.widget

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}
