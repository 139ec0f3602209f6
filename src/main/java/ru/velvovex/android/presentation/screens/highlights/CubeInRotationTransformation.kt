/*
 * Page transformer that swings each ViewPager2 page around a vertical edge, like the faces of a
 * cube.
 */
package ru.velvovex.android.presentation.screens.highlights

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class CubeInRotationTransformation : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages on the left turn around their right edge and the others around their left, so
        // neighbouring pages hinge on the same edge.
        val pivotX = if (position < 0) page.width.toFloat() else 0f
        val pivotY = page.height * 0.5f
        page.pivotX = pivotX
        page.pivotY = pivotY
        // Worked example: position -1 gives -45 degrees, 0.5 gives 22.5 degrees, and the centred
        // page at 0 stays flat.
        page.rotationY = CUBE_ROTATION_ANGLE * position
    }

    companion object {

        private const val CUBE_ROTATION_ANGLE = 45f
    }
}
