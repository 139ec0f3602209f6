/*
 * Immutable ordered list of screen blocks; each operation returns a new model with blocks removed
 * by type, inserted by priority or replaced. The update helpers pair selected blocks with their
 * transformed versions by index.
 */
package ru.velvovex.android.domain.model

import ru.velvovex.android.presentation.common.extension.insert
import ru.velvovex.android.presentation.common.extension.remove

data class MainScreenModel(
        val blocks: List<ScreenBlock<*>>
) {


    fun removeBlockType(type: ScreenBlock.Type): MainScreenModel =
            copy(blocks = blocks.remove { it.type === type })


    // Returns null when no block has a higher priority than newBlock
    fun insertBlock(newBlock: ScreenBlock<out Any>): MainScreenModel? {
        // Inserts before the first block with strictly greater priority, so newBlock lands after
        // blocks of equal priority; the return inside the lambda exits insertBlock itself.
        return blocks.forEachIndexed { index, block ->
            if (block.priority > newBlock.priority) return copy(blocks = blocks.insert(newBlock, index))
        }.let { null }
    }


    fun replaceBlocks(oldBlocks: List<ScreenBlock<out Any?>>, replacements: List<ScreenBlock<out Any?>>) =
            MainScreenModel(blocks.map {
                val index = oldBlocks.indexOf(it)
                // Matches blocks by equality, so replacements must be at least as long as
                // oldBlocks.
                if (index == -1) it else replacements[index]
            })


    inline fun <reified TBlock : ScreenBlock<*>> select() = blocks.filterIsInstance<TBlock>()


    fun <TItem> List<ScreenBlock<TItem>>.update(transformer: (ScreenBlock<TItem>) -> ScreenBlock<TItem>) =
            replaceBlocks(this, map(transformer))


    fun <TItem> List<ScreenBlock<TItem>>.updateItems(transformer: (TItem) -> TItem) =
            replaceBlocks(this, map { block ->
                block.copy(block.items.map(transformer))
            })
}
