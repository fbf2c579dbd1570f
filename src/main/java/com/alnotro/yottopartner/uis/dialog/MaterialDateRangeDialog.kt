/*
 * Opens a Material date-range picker limited to dates from the start of 2020 up to now, and sends
 * the chosen range to onProceed as two Dates. RangeValidator also limits each selection to 31 days
 * counted from the first chosen day. It does this by reading the live picker's selection, so the
 * picker must be attached to the validator before the picker is shown.
 */
package com.alnotro.yottopartner.uis.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.alnotro.yottopartner.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class MaterialDateRangeDialog(var onProceed: (Date, Date) -> Unit) {

    fun show(manager: FragmentManager) {
        val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        dateRangePickerBuilder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        val rangeValidator = RangeValidator()
        dateRangePickerBuilder.setCalendarConstraints(limitRange(rangeValidator).build())

        val dateRangePicker = dateRangePickerBuilder.build()
        dateRangePicker.addOnPositiveButtonClickListener {
            val dateFrom: Calendar = Calendar.getInstance()
            val dateTo: Calendar = Calendar.getInstance()

            // Any end of the selection that is missing keeps the current time.
            it.first?.let { selectedFrom -> dateFrom.timeInMillis = selectedFrom }
            it.second?.let { selectedTo -> dateTo.timeInMillis = selectedTo }

            val fromDate = dateFrom.time
            val toDate = dateTo.time
            onProceed(fromDate, toDate)
        }
        // The validator is created before the picker exists, so it can only be linked to it after
        // build.
        rangeValidator.pickerRange = dateRangePicker
        dateRangePicker.show(manager, dateRangePicker.toString())
    }

    private fun limitRange(rangeValidator: RangeValidator): CalendarConstraints.Builder {
        val constraintsBuilderRange = CalendarConstraints.Builder()

        val start = GregorianCalendar.getInstance()
        val end = GregorianCalendar.getInstance()

        // Month 0 is January. Only the date is changed, so the current time of day is kept.
        start.set(2020, 0, 1)
        val rangeStart = start.timeInMillis

        // The end of the range is the moment show is called.
        val rangeEnd = end.timeInMillis

        constraintsBuilderRange.setStart(rangeStart)
        constraintsBuilderRange.setEnd(rangeEnd)

        rangeValidator.maxDate = rangeEnd
        rangeValidator.minDate = rangeStart
        rangeValidator.numberOfDays = 31

        constraintsBuilderRange.setValidator(rangeValidator)
        return constraintsBuilderRange
    }

    /**
     * Only minDate and maxDate go into the parcel, so a restored validator has numberOfDays 0 and
     * no picker, and it checks only the overall range.
     */
    class RangeValidator() :
        CalendarConstraints.DateValidator, Parcelable {

        var pickerRange: MaterialDatePicker<Pair<Long, Long>>? = null
        var minDate = 0L
        var maxDate = 0L

        var numberOfDays = 0

        private constructor(parcel: Parcel) : this() {
            minDate = parcel.readLong()
            maxDate = parcel.readLong()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(minDate)
            dest.writeLong(maxDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: if the first selected day is D, days before D and days after D plus 30 days are
         * rejected, which allows 31 days in total.
         */
        override fun isValid(date: Long): Boolean {
            // The picker is not parcelled, so it is missing after the validator is restored
            pickerRange?.selection?.let { selection ->

                selection.first?.let { firstLimit ->
                    if (date > firstLimit + (numberOfDays - 1) * TimeUnit.DAYS.toMillis(1)) {
                        return false
                    } else if (date < firstLimit) {
                        return false
                    }
                }
            }
            // Both bounds are inclusive.
            if (minDate > date) return false
            return !(maxDate < date)
        }

        companion object CREATOR : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel): RangeValidator {
                return RangeValidator(parcel)
            }

            override fun newArray(size: Int): Array<RangeValidator?> {
                return arrayOfNulls(size)
            }
        }

    }
}
