/*
 * Builds a side-shelving diagram on demand: makeShelf inflates one of two layouts chosen by the
 * side value, fills the shelf-number labels it finds and starts a blink on the side image. A label
 * is filled, highlighted and shown only when its number string is non-empty; an empty number
 * leaves that label as the layout defines it.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage.adres_storage_side_shelf_component

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component.ShelfLevelComponent

class AddressStorageSideShelfComponent @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Сформировать стеллаж с подсветкой
   */
  fun makeShelf(
    equipmentNum: String,
    oppositeEquipmentNum: String,
    side: String
  ) {
    // Only the one literal side value selects the uneven layout; any other string, including an
    // empty one, selects the even layout.
    when (side) {
      "\u0410" -> inflate(R.layout.component_address_storage_uneven_side_shelf, true)
      else -> inflate(R.layout.component_address_storage_even_side_shelf, true)
    }

    // Противоположная сторона стеллажа
    findViewById<ShelfLevelComponent>(R.id.sideShelvingOppositeNumber)?.apply {
      // The safe call above skips layouts that lack this label, and the number is padded with two
      // spaces on each side before highlighting.
      if (oppositeEquipmentNum.isNotEmpty()) {
        setNewText("  $oppositeEquipmentNum  ")
        isActive(true)
        show()
      }
    }

    // Сторона, на которой подсвечиваемый стелаж
    findViewById<ShelfLevelComponent>(R.id.sideShelvingNumber)?.apply {
      if (equipmentNum.isNotEmpty()) {
        setNewText("  $equipmentNum  ")
        isActive(true)
        show()
      }
    }

    // Анимация-подсветка подсвечиваемой стороны
    val animOutro = AnimationUtils.loadAnimation(App.getInstance(), R.anim.blink_reverse_animation)
    findViewById<AppCompatImageView>(R.id.sideShelving).apply {
      show()
      startAnimation(animOutro)
    }
  }
}
