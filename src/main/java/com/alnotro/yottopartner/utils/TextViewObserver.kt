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
     * line maxLine with expandText appended as a link; the link shows the full text with a
     * " See Less" link that collapses it again. Without viewMore the full text is shown with
     * expandText as the collapsing link. Text within maxLine lines is left as is.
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
                if (!viewMore) {
                    showExpanded(textView, fullText, maxLine, expandText, MORE_TEXT)
                } else if (maxLine > 0 && textView.lineCount > maxLine) {
                    // Room is made for the link inside the last kept line.
                    val end = (layout.getLineEnd(maxLine - 1) - expandText.length)
                        .coerceIn(0, fullText.length)
                    setTextWithLink(textView, fullText.subSequence(0, end).trimEnd(), expandText) {
                        showExpanded(textView, fullText, maxLine, LESS_TEXT, expandText)
                    }
                }
            }
        })
    }

    private fun showExpanded(
        textView: TextView, fullText: CharSequence, maxLine: Int, lessText: String, moreText: String
    ) {
        setTextWithLink(textView, fullText, lessText) {
            textView.text = fullText
            makeTextViewResizable(textView, maxLine, moreText, true)
        }
    }

    private fun setTextWithLink(textView: TextView, text: CharSequence, link: String, action: () -> Unit) {
        val builder = SpannableStringBuilder(text).append(link)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, text.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    companion object {
        private const val MORE_TEXT = ".. See More"
        private const val LESS_TEXT = " See Less"
    }
}
