/*
 * Draws a square, circular arc progress gauge. An underlying track arc of sweepAngle degrees
 * starts at startAngle, with a partial arc over it proportional to progress/max. XML attributes
 * set the initial values, stroke width and colors. onMeasure forces a square size, and
 * onSizeChanged fits the drawing rectangle inside it. setProgress and setMax trigger a redraw.
 */
package com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.utills_solu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalvibex.restoreimage.photorecovery.deletedPhotoRecovery.backup.restore.R

class ArcProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var max: Float = 100f
    private var progress: Float = 0f
    /**
     * Canvas angles run clockwise from 3 o'clock, so 135 to 405 degrees leaves a 90-degree gap
     * centered at the bottom.
     */
    private var startAngle: Float = 135f
    private var sweepAngle: Float = 270f
    private var strokeWidth: Float = 20f

    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rectF = RectF()

    init {
        // Đọc các thuộc tính tùy chỉnh từ XML attrs
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView, 0, 0)
        progress = a.getFloat(R.styleable.ArcProgressView_arcProgress, progress)
        max = a.getFloat(R.styleable.ArcProgressView_arcMax, max)
        startAngle = a.getFloat(R.styleable.ArcProgressView_arcStartAngle, startAngle)
        sweepAngle = a.getFloat(R.styleable.ArcProgressView_arcSweepAngle, sweepAngle)
        // Read as a dimension, so XML values such as 8dp become pixels; the 20f fallback is
        // already pixels.
        strokeWidth = a.getDimension(R.styleable.ArcProgressView_arcStrokeWidth, strokeWidth)
        val progressColor = a.getColor(R.styleable.ArcProgressView_arcProgressColor, Color.BLUE)
        val backgroundColor = a.getColor(R.styleable.ArcProgressView_arcBackgroundColor, Color.LTGRAY)
        a.recycle()

        // Cấu hình các bút vẽ
        backgroundPaint.strokeWidth = strokeWidth
        backgroundPaint.color = backgroundColor

        progressPaint.strokeWidth = strokeWidth
        progressPaint.color = progressColor
    }

    // Vẽ chế độ xem
    override fun onDraw(canvas: Canvas) {
        // Vẽ phần background của arc
        canvas.drawArc(rectF, startAngle, sweepAngle, false, backgroundPaint)
        // Example: progress 50, max 100, sweepAngle 270 gives a sweep of 135 degrees; progress 150
        // is clamped to 100 and fills the full 270.
        val clampedProgress = progress.coerceIn(0f, max)
        val sweep = (clampedProgress / max) * sweepAngle
        // rectF is filled only in onSizeChanged, so both arcs depend on a layout pass having run.
        canvas.drawArc(rectF, startAngle, sweep, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Chooses one side for a square view. Example: height EXACTLY 300 and width AT_MOST 200
        // gives 200. Only a bounded height gives the height. Only a bounded width gives the width.
        // With no bounds, the larger suggested minimum is used.
        val size = when {
            heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST -> {
                if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                    minOf(heightSize, widthSize)
                } else {
                    heightSize
                }
            }

            widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST -> {
                widthSize
            }

            else -> {
                maxOf(suggestedMinimumWidth, suggestedMinimumHeight)
            }
        }

        // Passing the same EXACTLY spec for both axes makes the view measure itself as a
        // size-by-size square.
        val squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(squareSpec, squareSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: w 400, h 300, stroke 20 gives size 300, left 50, top 0 and rect (60, 10, 340,
        // 290).
        val size = minOf(w, h).toFloat()
        val left = (w - size) / 2f
        val top = (h - size) / 2f
        val halfStroke = strokeWidth / 2

        // Insets by half the stroke, because the stroke is centered on the path and would
        // otherwise be clipped at the edges.
        rectF.set(left + halfStroke, top + halfStroke, left + size - halfStroke, top + size - halfStroke)
    }

    /**
     * Values outside 0..max are kept as given and clamped only when drawing.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setMax(max: Float) {
        this.max = max
        invalidate()
    }

}
