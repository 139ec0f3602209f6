/*
 * Draws like icons that pop up where the user tapped, then drift up to the top edge of the view
 * while fading and swaying. Each showLike call takes a pooled item, converts the screen point into
 * view coordinates and starts two animators: a 400 ms zoom pulse and a 3 s linear flight that
 * begins after 100 ms. Every animator frame calls invalidate, and onDraw reads each item's
 * animated fraction to get its position, alpha, rotation and scale. When the flight ends, the item
 * leaves the draw queue and goes back to the pool. showLike does nothing until onLayout has
 * recorded the view's screen position.
 */
package ru.vellanix.streamshopping.stream.ui.likeview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import kotlin.collections.ArrayDeque
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random
import ru.vellanix.streamshopping.stream.R

/** Количество элементов для переиспользования */
private const val MAX_RECYCLED_ITEMS = 50
/** Значение, которое говорит, что местоположение view на экране ещё не установлено */
private const val LOCATION_UNKNOWN = Int.MIN_VALUE
/** Максимум для прозрачности */
private const val MAX_ALPHA = 255
/** Максимальная амплитуда вращения в процессе полета иконки (градусы) */
private const val MAX_ROTATION_ANGLE = 15
/** Максимальный размер иконки лайка */
private const val MAX_ZOOM = 1.5F
/** Номинальный размер иконки лайка */
private const val NORMAL_ZOOM = 1F
/** Множитель для отклонения целевых X иконок лайков относительно точки нажатия */
private const val X_DEVIATION_MULTIPLIER = 4
/** Время, за которое иконка появляется и исчезает */
private const val ZOOM_ANIMATION_DURATION_MS = 400L
/** Время, за которое иконка покидает свое изначальное положение */
private const val MAIN_ANIMATION_DURATION_MS = 3_000L
/** Отложенность начала ухода иконки от изначального положения */
private const val MAIN_ANIMATION_DELAY_MS = 100L

/**
 * View для отображения анимаций лайков.
 */
class LikeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) :
  View(context, attrs, defStyleAttr, defStyleRes) {

  /** Краска для рисования картинок */
  private val paint = Paint()

  /**  Очередь переиспользуемых элементов. */
  private val recycledLikeItems = ArrayDeque<LikeItem>(30)

  /** Очередь элементов для отрисовки. */
  internal val likeItems = ArrayDeque<LikeItem>(30)

  /** Координаты [LikeView] вьюшки на экране. */
  private val locationOnScreen = intArrayOf(0, 0).also { it[0] = LOCATION_UNKNOWN }

  /** Картинка лайка. */
  private val bitmap = createBitmapFrom(R.drawable.sslib_like_icon)
  /**
   * Half and quarter widths centre the bitmap in onDraw and keep target X values away from the
   * left and right edges in calcTargetX.
   */
  private val bitmapHalfWidth = bitmap.width / 2F
  private val bitmapQuarterWidth = bitmapHalfWidth / 2F
  private val bitmapHalfHeight = bitmap.height / 2F

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The desired size is one icon plus padding, but never below the minimum size.
    val desiredWidth = max(minimumWidth, paddingLeft + paddingRight + bitmap.width)
    val desiredHeight = max(minimumHeight, paddingTop + paddingBottom + bitmap.height)
    val viewWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0)
    val viewHeight = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0)
    setMeasuredDimension(viewWidth, viewHeight)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Считаем позицию вьюшки на экране на каждый onLayout
    getLocationOnScreen(locationOnScreen)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Listeners are removed before cancel because cancel fires onEnd, whose handler would remove
    // items from likeItems while this loop is iterating over it.
    for (i in likeItems) {
      i.mainAnimator.run {
        removeAllListeners()
        cancel()
      }
      i.zoomAnimator.run {
        removeAllListeners()
        cancel()
      }
    }
    likeItems.clear()
    recycledLikeItems.clear()
  }

  /**
   * Анимирует лайк, который появляется в заданной позиции и анимировано уходит в рандомную точку
   */
  fun showLike(x: Int, y: Int) {
    // The screen offset comes only from onLayout, so taps that arrive before the first layout are
    // dropped.
    if (locationOnScreen[0] == LOCATION_UNKNOWN) return
    val likeItem = getLikeItem()
    // Input is in screen coordinates: a tap at x=500 on a view that starts at screen x=100 gives
    // startX=400.
    likeItem.startX = (x - locationOnScreen[0]).toFloat()
    likeItem.startY = (y - locationOnScreen[1]).toFloat()
    likeItem.targetX = calcTargetX(likeItem.startX)
    // The upper bound of nextInt is exclusive, so the sway amplitude is between -15 and 14
    // degrees.
    likeItem.maxRotation = Random.nextInt(-MAX_ROTATION_ANGLE, MAX_ROTATION_ANGLE)
    likeItem.rotationMultiplier = 1f + Random.nextFloat()
    fun onMainAnimationEnd(animation: Animator) {
      // The item is about to be reused, so its zoom animator is stopped in case it is still
      // running.
      likeItem.zoomAnimator.cancel()
      likeItems.remove(likeItem)
      recycle(likeItem)
      invalidate()
    }
    setupMainAnimator(likeItem.mainAnimator, ::onMainAnimationEnd)
    setupZoomAnimator(likeItem.zoomAnimator)
    // The item is queued before the animators start, so the first invalidate already draws it.
    likeItems.add(likeItem)
    likeItem.mainAnimator.start()
    likeItem.zoomAnimator.start()
  }

  /**
   * Returns a random X within four icon widths of startX, clamped near the edges. With width 100,
   * view width 1000 and startX 300, the raw range is -100..700. -100 is below 50, so the minimum
   * becomes min(300, 50)=50. 700 does not exceed 975, so the result falls in [50, 700).
   */
  private fun calcTargetX(startX: Float): Float {
    val targetXDeviationMax = startX + bitmap.width * X_DEVIATION_MULTIPLIER
    val targetXDeviationMin = startX - bitmap.width * X_DEVIATION_MULTIPLIER
    val minX = min(startX, bitmapHalfWidth)
    val maxX = max(startX, width - bitmapQuarterWidth)
    val deviationMin = if (targetXDeviationMin < bitmapHalfWidth) {
      minX
    } else {
      targetXDeviationMin
    }
    val deviationMax = if (targetXDeviationMax > width - bitmapQuarterWidth) {
      maxX
    } else {
      targetXDeviationMax
    }
    return Random.nextInt(deviationMin.toInt(), deviationMax.toInt()).toFloat()
  }

  private fun setupMainAnimator(mainAnimator: ValueAnimator, onAnimationEnd: (Animator) -> Unit) {
    // Setup runs only the first time an item is used. A pooled item keeps its listeners, and their
    // closure points to that same item object.
    if (mainAnimator.values != null) return
    mainAnimator.setFloatValues(0F, 1F)
    mainAnimator.interpolator = LinearInterpolator()
    mainAnimator.duration = MAIN_ANIMATION_DURATION_MS
    mainAnimator.startDelay = MAIN_ANIMATION_DELAY_MS
    mainAnimator.addUpdateListener { invalidate() }
    mainAnimator.addListener(
      onEnd = onAnimationEnd,
      onStart = {},
      onRepeat = {},
      onCancel = {}
    )
  }

  private fun setupZoomAnimator(zoomAnimator: ValueAnimator) {
    if (zoomAnimator.values != null) return
    // Scales the icon from 1 to 1.5 and back to 1 over the zoom duration.
    zoomAnimator.setFloatValues(NORMAL_ZOOM, MAX_ZOOM, NORMAL_ZOOM)
    zoomAnimator.interpolator = AccelerateDecelerateInterpolator()
    zoomAnimator.duration = ZOOM_ANIMATION_DURATION_MS
    zoomAnimator.addUpdateListener { invalidate() }
  }

  override fun onDraw(canvas: Canvas) {
      for (i in likeItems) {
        val count = canvas.save()
        val translationX: Float
        val translationY: Float
        val rotation: Float
        // During the 100 ms start delay isRunning is false, so the icon sits at its start point at
        // full opacity.
        if (i.mainAnimator.isRunning) {
          val progress = i.mainAnimator.animatedFraction
          val alpha = 1 - progress
          translationX = i.startX + (i.targetX - i.startX) * progress
          // Y and alpha fall linearly together. At progress 0.5 the icon is halfway to the top
          // edge, and the alpha is 127.
          translationY = i.startY * alpha
          // The rotation multiplier lies in [1, 2), so the sine covers between a half and a full
          // swing of maxRotation over the flight.
          rotation = sin(progress * Math.PI.toFloat() * i.rotationMultiplier) * i.maxRotation
          paint.alpha = (MAX_ALPHA * alpha).toInt()
        } else {
          translationX = i.startX
          translationY = i.startY
          rotation = 0F
          paint.alpha = MAX_ALPHA
        }
        // Translating first and drawing at negative half-sizes makes the rotation and scale pivot
        // on the icon's centre.
        canvas.translate(translationX, translationY)
        val zoom = if (i.zoomAnimator.isRunning) {
          i.zoomAnimator.animatedValue as Float
        } else {
          NORMAL_ZOOM
        }
        canvas.rotate(rotation)
        canvas.scale(zoom, zoom)
        canvas.drawBitmap(bitmap, -bitmapHalfWidth, -bitmapHalfHeight, paint)
        // Restoring the canvas keeps one item's transforms from affecting the next item.
        canvas.restoreToCount(count)
    }
  }

  /**
   * Возвращает [LikeItem]. Переиспользует существующие.
   */
  private fun getLikeItem(): LikeItem {
    if (recycledLikeItems.isNotEmpty()) {
      // Reused items come from the tail of the pool, so the most recently freed item is used
      // first.
      return recycledLikeItems.removeLast()
    }
    return LikeItem(0f, 0f, 0F, 0, 0F, ValueAnimator(), ValueAnimator())
  }

  internal fun recycle(likeItem: LikeItem) {
    // When the pool already holds 50 items, the item is not kept and is left for garbage
    // collection.
    if (recycledLikeItems.size < MAX_RECYCLED_ITEMS) {
      recycledLikeItems.addLast(likeItem)
    }
  }

  private fun createBitmapFrom(id: Int): Bitmap {
    // The non-null assertion throws during construction if the resource cannot be loaded.
    val drawable = context.getDrawable(id)!!
    val size = Pair(drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.setBounds(0, 0, size.first, size.second)
    // The bitmap has the drawable's intrinsic size, and the drawable is rendered into it once,
    // when the view is constructed.
    val bitmap = Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
      drawable.draw(this)
      return bitmap
    }
  }
}
