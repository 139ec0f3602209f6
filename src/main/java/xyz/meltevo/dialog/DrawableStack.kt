package xyz.meltevo.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Builds a LayerDrawable layer by layer. inset() adds to a running inset and applies the total to
 * the last layer, so a later layer sits inside the earlier ones.
 */
class DrawableStack {
    class Layer(val drawable: Drawable, var inset: Int = 0)

    val layers = ArrayList<Layer>()
    private var totalInset = 0

    fun addLayer(drawable: Drawable): DrawableStack {
        layers.add(Layer(drawable))
        return this
    }

    fun inset(px: Int): DrawableStack {
        // For example, addLayer(a).inset(4).addLayer(b).inset(2) gives a an inset of 4 and b an
        // inset of 6. An inset before any layer still counts toward the total.
        totalInset += px
        layers.lastOrNull()?.inset = totalInset
        return this
    }

    fun build(): LayerDrawable {
        val drawable = LayerDrawable(layers.map { it.drawable }.toTypedArray())
        layers.forEachIndexed { index, layer ->
            drawable.setLayerInset(index, layer.inset, layer.inset, layer.inset, layer.inset)
        }
        return drawable
    }
}
