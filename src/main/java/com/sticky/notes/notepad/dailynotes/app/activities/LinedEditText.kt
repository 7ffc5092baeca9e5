/*
 * Rules are drawn before super.onDraw, so the text paints over them.
 */
package com.sticky.notes.notepad.dailynotes.app.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An EditText that draws a rule under each line of text. */
class LinedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val paint = Paint().apply { color = 0xFFBDBDBD.toInt() }

    override fun onDraw(canvas: Canvas) {
        // Rules fill at least the visible height. With a height of 600 and a line height of 40, it
        // draws 15 rules even when only 3 lines hold text.
        val lines = maxOf(lineCount, height / lineHeight)
        for (line in 0 until lines) {
            // getLineBounds(0) returns the first line's baseline. Each rule sits one pixel below a
            // baseline and steps down by one line height.
            val y = (getLineBounds(0, null) + line * lineHeight + 1).toFloat()
            canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, paint)
        }
        super.onDraw(canvas)
    }
}
