// Stand-in for ScaleRatingBar (com.willy.ratingbar), which no registry here serves: five plain stars, rated in code or by a touch.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of five stars; the first rating of them are filled. A touch at x rates 1 to 5 by the star
 * under x. The listener hears of every change of rating, with fromUser true for touches.
 */
class ScaleRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    private var currentRating = 0f
    private var onRatingChangeListener: OnRatingChangeListener? = null
    /**
     * Both colours are fixed and the stub reads no XML attributes, whereas the library draws its
     * stars from drawables that the layout can set through its srb_ attributes.
     */
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC107") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D6D6D6") }
    private val starPath = Path()

    var rating: Float
        get() = currentRating
        set(value) = changeRating(value, false)

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        onRatingChangeListener = listener
    }

    private fun changeRating(value: Float, fromUser: Boolean) {
        val newRating = value.coerceIn(0f, STARS.toFloat())
        if (newRating == currentRating) return
        currentRating = newRating
        invalidate()
        onRatingChangeListener?.onRatingChange(this, newRating, fromUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / STARS
        if (!isEnabled || cellWidth <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val star = ceil((event.x - paddingLeft) / cellWidth).coerceIn(1f, STARS.toFloat())
                changeRating(star, true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (STAR_SIZE_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * STARS + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / STARS
        val cellHeight = (height - paddingTop - paddingBottom).toFloat()
        val radius = min(cellWidth, cellHeight) * 0.45f
        val centerY = paddingTop + cellHeight / 2
        for (index in 0 until STARS) {
            val centerX = paddingLeft + cellWidth * (index + 0.5f)
            // A fractional rating fills its last star whole here, so 2.5 fills three stars (index
            // 2 < 2.5), where the library fills that star only in part.
            drawStar(canvas, centerX, centerY, radius, if (index < currentRating) filledPaint else emptyPaint)
        }
    }

    /**
     * A five-pointed star, its points alternating between radius and an inner radius.
     */
    private fun drawStar(canvas: Canvas, centerX: Float, centerY: Float, radius: Float, paint: Paint) {
        starPath.reset()
        for (point in 0 until 10) {
            val pointRadius = if (point % 2 == 0) radius else radius * 0.45f
            val angle = Math.PI / 5 * point - Math.PI / 2
            val x = centerX + (pointRadius * cos(angle)).toFloat()
            val y = centerY + (pointRadius * sin(angle)).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
        canvas.drawPath(starPath, paint)
    }

    private companion object {
        /**
         * The star count is fixed at five here; the library lets it be set.
         */
        const val STARS = 5
        const val STAR_SIZE_DP = 36
    }
}
