/*
 * Shows a shelf-level label whose text color and highlight background come from a per-level color,
 * and can switch into a blinking highlighted state. The init block inflates the layout, reads the
 * level from the styled attributes and tints both views, and setLevel repeats that tinting for a
 * new level. setEquipmentNum formats the text from the current level, so setLevel has to run first
 * for the format to match. isActive shows or hides the highlighted layout and starts or clears the
 * blink animations.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.show

class ShelfLevelComponent @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Indexed by level minus one, so only levels 1 to 8 pick a color; level 0 or a level above 8
   * makes every tinting call throw an index error.
   */
  val activeColors = listOf(
    R.color.color_shelf_1,
    R.color.color_shelf_2,
    R.color.color_shelf_3,
    R.color.color_shelf_4,
    R.color.color_shelf_5,
    R.color.color_shelf_6,
    R.color.color_shelf_berry,
    R.color.color_shelf_green
  )
  /**
   * The property initializer does not run this setter, so both labels keep the layout's text until
   * the first assignment.
   */
  var text: String = ""
    set(value) {
      field = value
      findViewById<AppCompatTextView>(R.id.shelfName).text = value
      findViewById<AppCompatTextView>(R.id.shelfNameActive).text = value
    }
  private var isActiveLevel = false
  private var currentLevelNumber = 0

  init {
    // The lookups below need the inflated children, so inflation has to come first.
    inflate(R.layout.component_shelf_number, true)
    with(context.theme.obtainStyledAttributes(attrs, R.styleable.ShelfLevelStylable, 0, 0)) {
      // First attribute of ShelfLevelStylable holds the level number (1-based)
      currentLevelNumber = getInt(0, 1)

      with(findViewById<AppCompatTextView>(R.id.shelfName)) {
        setTextColor(ContextCompat.getColor(context, activeColors[currentLevelNumber - 1]))
      }

      with(findViewById<View>(R.id.shelfNameActiveLayout)) {
        setBackgroundTintColor(ContextCompat.getColor(context, activeColors[currentLevelNumber - 1]))
      }
    }
  }

  /**
   * Only recolors: text that is already set is not reformatted, so call setEquipmentNum again
   * after changing the level.
   */
  fun setLevel(level: Int) {
    currentLevelNumber = level

    with(findViewById<View>(R.id.shelfNameActiveLayout)) {
      setBackgroundTintColor(ContextCompat.getColor(context, activeColors[currentLevelNumber - 1]))
    }

    with(findViewById<AppCompatTextView>(R.id.shelfName)) {
      setTextColor(ContextCompat.getColor(context, activeColors[currentLevelNumber - 1]))
    }
  }

  fun setEquipmentNum(equipmentNum: Int) {
    text = getLetter(equipmentNum)
  }

  fun setNewText(newText: String) {
    text = newText
  }

  /**
   * Levels 1 to 5 get their own format string, and every other level, including 0 and negatives,
   * falls back to num_shelf6; for example, level 3 with equipmentNum 12 formats num_shelf3 with
   * 12.
   */
  private fun getLetter(equipmentNum: Int): String = when (currentLevelNumber) {
    1 -> getString(R.string.num_shelf1, equipmentNum)
    2 -> getString(R.string.num_shelf2, equipmentNum)
    3 -> getString(R.string.num_shelf3, equipmentNum)
    4 -> getString(R.string.num_shelf4, equipmentNum)
    5 -> getString(R.string.num_shelf5, equipmentNum)
    else -> getString(R.string.num_shelf6, equipmentNum)
  }

  /**
   * Passing false hides the highlighted layout and stops both blink animations.
   */
  fun isActive(isActive: Boolean) {
    isActiveLevel = isActive

    if (isActive) {

      val animInto = AnimationUtils.loadAnimation(App.getInstance(), R.anim.blink_reverse_animation)

      findViewById<AppCompatTextView>(R.id.shelfName).startAnimation(animInto)

      // The background is tinted again here so that a level changed after init shows when the
      // highlight appears.
      with(findViewById<View>(R.id.shelfNameActiveLayout)) {
        setBackgroundTintColor(ContextCompat.getColor(context, activeColors[currentLevelNumber - 1]))
      }

      findViewById<View>(R.id.shelfNameActiveLayout).show()
      val animOutro = AnimationUtils.loadAnimation(App.getInstance(), R.anim.blink_animation)

      // Start blinking of the highlighted layout
      findViewById<ConstraintLayout>(R.id.shelfNameActiveLayout).apply {
        startAnimation(animOutro)
      }
    } else {
      findViewById<AppCompatTextView>(R.id.shelfName).clearAnimation()
      findViewById<View>(R.id.shelfNameActiveLayout).apply {
        hide()
        clearAnimation()
      }
    }
  }
}
