/*
 * Custom view that draws a shelving unit and highlights where a product sits on it. makeShelf is
 * the single entry point: it first inflates one of twelve prebuilt layouts, chosen by even or
 * uneven form and by the number of shelf rows. Only after that does it look up child views by id
 * to label each row, light up the chosen box and row, and show or hide the opposite-unit number.
 * The rows in the inflated layout are matched to shelfNums by list position, not by shelf number.
 */
package ru.velvovex.android.presentation.screens.product.detail.address_storage.address_storage_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show

class AddressStorageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Box view ids as a six-by-five grid. The row is the position of the shelf within shelfNums,
     * and the column is boxNum - 1.
     */
    private val boxes = arrayOf(
        arrayOf(
            R.id.box1L1,
            R.id.box2L1,
            R.id.box3L1,
            R.id.box4L1,
            R.id.box5L1
        ),

        arrayOf(
            R.id.box1L2,
            R.id.box2L2,
            R.id.box3L2,
            R.id.box4L2,
            R.id.box5L2
        ),

        arrayOf(
            R.id.box1L3,
            R.id.box2L3,
            R.id.box3L3,
            R.id.box4L3,
            R.id.box5L3
        ),

        arrayOf(
            R.id.box1L4,
            R.id.box2L4,
            R.id.box3L4,
            R.id.box4L4,
            R.id.box5L4
        ),

        arrayOf(
            R.id.box1L5,
            R.id.box2L5,
            R.id.box3L5,
            R.id.box4L5,
            R.id.box5L5
        ),

        arrayOf(
            R.id.box1L6,
            R.id.box2L6,
            R.id.box3L6,
            R.id.box4L6,
            R.id.box5L6
        )
    )

    /**
     * Row-label view ids, using the same row indexing as boxes.
     */
    private val shelfLevels = arrayOf(
        R.id.shelfNameL1,
        R.id.shelfNameL2,
        R.id.shelfNameL3,
        R.id.shelfNameL4,
        R.id.shelfNameL5,
        R.id.shelfNameL6
    )

    /**
     * Preconditions: shelfNums holds one to six entries, shelfNum is one of them, and boxNum is in
     * 1..5. Otherwise no layout is inflated or the grid lookup goes out of range. Inflation must
     * come first, because every later step finds its views by id inside the inflated layout.
     */
    fun makeShelf(
        equipmentNum: Int,
        shelfNum: Int,
        boxNum: Int,
        oppositEquipmentNum: Int?,
        equipmentType: String?,
        shelfNums: List<Int>
    ) {
        // Parity alone decides isUneven. For example, 7 % 2 = 1 gives uneven, while 8 gives even.
        // Odd negatives also count as uneven, because -3 % 2 = -1.
        val isUneven = equipmentNum % 2 != 0

        // A wall-shelving unit always gets the uneven layout, even when its number is even.
        if (equipmentType == WALL_SHELVING_TYPE || isUneven) {
            buildUnevenShelf(shelfNums)
        } else {
            buildEvenShelf(shelfNums)
        }

        setShelfNumbers(equipmentNum, shelfNums)
        toSelectBox(shelfNum, boxNum, isUneven, shelfNums)
        setActiveShelf(shelfNum, shelfNums)
        setupOppositeNumber(oppositEquipmentNum, equipmentType)
    }

    /**
     * Example: shelfNums [1, 3, 4], shelfNum 3 and boxNum 2 give index 1, which selects
     * R.id.box2L2. If shelfNum is missing, indexOf returns -1 and boxes[-1] throws.
     */
    private fun toSelectBox(shelfNum: Int, boxNum: Int, isUneven: Boolean, shelfNums: List<Int>) {
        val index = shelfNums.indexOf(shelfNum)
        val componentBox: BoxComponent? = findViewById(boxes[index][boxNum - 1])
        // The left box is box 1 in the uneven form and box 5 in the even form. This uses equipment
        // parity only, not the wall-shelving type.
        val isLeftBox = (isUneven && boxNum == 1) || (!isUneven && boxNum == 5)

        // The level and the left flag must be set before isActive(true), because that call reads
        // them to pick the drawables. The level also selects the box colour.
        componentBox?.setBoxShelfLevel(shelfNum)
        componentBox?.isLeftBox(isLeftBox)
        componentBox?.isActive(true)
        componentBox?.show()
    }

    private fun buildEvenShelf(shelfNums: List<Int>) {
        // A list size outside 1..6 matches no branch and inflates nothing.
        when (shelfNums.size) {
            1 -> inflate(R.layout.component_address_storage_even_1, attachToRoot = true)
            2 -> inflate(R.layout.component_address_storage_even_2, attachToRoot = true)
            3 -> inflate(R.layout.component_address_storage_even_3, attachToRoot = true)
            4 -> inflate(R.layout.component_address_storage_even_4, attachToRoot = true)
            5 -> inflate(R.layout.component_address_storage_even_5, attachToRoot = true)
            6 -> inflate(R.layout.component_address_storage_even_6, attachToRoot = true)
        }
    }

    private fun buildUnevenShelf(shelfNums: List<Int>) {
        when (shelfNums.size) {
            1 -> inflate(R.layout.component_address_storage_uneven_1, attachToRoot = true)
            2 -> inflate(R.layout.component_address_storage_uneven_2, attachToRoot = true)
            3 -> inflate(R.layout.component_address_storage_uneven_3, attachToRoot = true)
            4 -> inflate(R.layout.component_address_storage_uneven_4, attachToRoot = true)
            5 -> inflate(R.layout.component_address_storage_uneven_5, attachToRoot = true)
            6 -> inflate(R.layout.component_address_storage_uneven_6, attachToRoot = true)
        }
    }

    /**
     * Labels the rows in list order. For example, shelfNums [2, 5] gives L1 level 2 and L2 level
     * 5. Only the first row is looked up without a null check, so every layout must contain
     * shelfNameL1.
     */
    private fun setShelfNumbers(equipmentNum: Int, shelfNums: List<Int>) {
        findViewById<ShelfLevelComponent>(R.id.shelfNameL1).apply {
            setLevel(shelfNums[0])
            setEquipmentNum(equipmentNum)
        }
        if (shelfNums.size > 1) {
            findViewById<ShelfLevelComponent>(R.id.shelfNameL2)?.apply {
                setLevel(shelfNums[1])
                setEquipmentNum(equipmentNum)
            }
        }
        if (shelfNums.size > 2) {
            findViewById<ShelfLevelComponent>(R.id.shelfNameL3)?.apply {
                setLevel(shelfNums[2])
                setEquipmentNum(equipmentNum)
            }
        }
        if (shelfNums.size > 3) {
            findViewById<ShelfLevelComponent>(R.id.shelfNameL4)?.apply {
                setLevel(shelfNums[3])
                setEquipmentNum(equipmentNum)
            }
        }
        if (shelfNums.size > 4) {
            findViewById<ShelfLevelComponent>(R.id.shelfNameL5)?.apply {
                setLevel(shelfNums[4])
                setEquipmentNum(equipmentNum)
            }
        }
        if (shelfNums.size > 5) {
            findViewById<ShelfLevelComponent>(R.id.shelfNameL6)?.apply {
                setLevel(shelfNums[5])
                setEquipmentNum(equipmentNum)
            }
        }
    }

    /**
     * Uses the same position lookup as toSelectBox, so it has the same requirement that shelfNum
     * appears in shelfNums.
     */
    private fun setActiveShelf(shelfNum: Int, shelfNums: List<Int>) {
        val index = shelfNums.indexOf(shelfNum)
        val componentShelf: ShelfLevelComponent? = findViewById(shelfLevels[index])
        componentShelf?.isActive(true)
    }

    /**
     * Wall shelving always hides the opposite-number block. Otherwise the block shows only when an
     * opposite unit number is given.
     */
    private fun setupOppositeNumber(oppositEquipmentNum: Int?, equipmentType: String?) {
        if (equipmentType == WALL_SHELVING_TYPE) {
            findViewById<View>(R.id.layoutShelfOppositeNameL).hide()
            return
        }

        val numOfOppositEquipment = oppositEquipmentNum
        if (numOfOppositEquipment != null) {
            findViewById<AppCompatTextView>(R.id.shelfOppositeNameL).text =
                numOfOppositEquipment.toString()
            findViewById<View>(R.id.layoutShelfOppositeNameL).show()
        } else {
            findViewById<View>(R.id.layoutShelfOppositeNameL).hide()
        }
    }

    companion object {
        /**
         * Compared with the equipmentType string, for example "2" as opposed to "1" or null.
         */
        const val WALL_SHELVING_TYPE = "2"
    }

}
