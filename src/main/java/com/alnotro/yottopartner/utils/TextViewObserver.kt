package com.alnotro.yottopartner.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Collapses a TextView to a few lines with a clickable "see more" link.
 */
class TextViewObserver {

    /**
     * Call right after setting the text; the text at call time is the full text and is kept in the
     * view's tag. Once laid out, with viewMore a text longer than maxLine lines is cut to end at
     * line maxLine with expandText appended as a link that shows the full text. Text within
     * maxLine lines is left as is.
     */
    fun makeTextViewResizable(textView: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        val fullText = textView.text
        textView.tag = fullText
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A newer call (e.g. a recycled row bound again) owns the view now.
                if (textView.tag !== fullText) {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                val layout = textView.layout ?: return
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (viewMore && maxLine > 0 && textView.lineCount > maxLine) {
                    // Room is made for the link inside the last kept line.
                    val end = (layout.getLineEnd(maxLine - 1) - expandText.length).coerceIn(0, fullText.length)
                    val text = fullText.subSequence(0, end).trimEnd()
                    val builder = SpannableStringBuilder(text).append(expandText)
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            textView.text = fullText
                        }
                    }, text.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setText(builder, TextView.BufferType.SPANNABLE)
                }
            }
        })
    }
}
