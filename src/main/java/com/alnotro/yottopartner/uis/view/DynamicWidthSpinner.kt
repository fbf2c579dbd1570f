package com.alnotro.yottopartner.uis.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import kotlin.math.min

/**
 * A spinner as wide as its selected item, not its widest item. Spinner widens to the widest
 * entries only under an AT_MOST width, so that case is measured unbounded (the selected view plus
 * padding) and then clamped to the available size; EXACTLY and UNSPECIFIED widths are unchanged.
 */
class DynamicWidthSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        setMeasuredDimension(min(measuredWidth, MeasureSpec.getSize(widthMeasureSpec)), measuredHeight)
    }

    // setSelection(position) already requests a layout; this overload blocks layout requests while
    // it changes the selection, so the new width is asked for afterwards.
    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        requestLayout()
    }
}
