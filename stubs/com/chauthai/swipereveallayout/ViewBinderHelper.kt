/* Stand-in for chauthai SwipeRevealLayout's ViewBinderHelper, which no registry here serves: keeps each row's open
 * state by key across view recycling, and with openOnlyOne closes the other rows when one opens. */
package com.chauthai.swipereveallayout

class ViewBinderHelper {
    private var openOnlyOne = false
    private val openKeys = HashSet<String>()
    private val layouts = HashMap<String, SwipeRevealLayout>()

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    /** Binds the layout to the row key and restores the row's state on it without animation. */
    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === swipeLayout }
        layouts[id] = swipeLayout
        swipeLayout.onOpenChanged = null
        if (id in openKeys) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onOpenChanged = { open ->
            if (open) {
                if (openOnlyOne) {
                    openKeys.filter { it != id }.forEach { layouts[it]?.close(true) }
                    openKeys.clear()
                }
                openKeys.add(id)
            } else {
                openKeys.remove(id)
            }
        }
    }
}
