package com.belsarix.drops.presentation.checkout.addPaymentCard

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.belsarix.drops.R

import java.util.Calendar

/**
 * Expiry month/year picker. The result goes through listener.onDateSet with a null view, the month
 * as 1..12 and day 0.
 */
class CardExpiryDatePicker : DialogFragment() {

    var listener: DatePickerDialog.OnDateSetListener? = null

    companion object {
        private const val MAX_YEAR = 2099
    }

    private var selectedMonth: Int? = null
    private var selectedYear: Int? = null

    fun setSelectedValue(month: Int?, year: Int?) {
        selectedMonth = month
        selectedYear = year
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater
        val pickerYear: NumberPicker
        val pickerMonth: NumberPicker
        val currentDate = Calendar.getInstance()
        val dialogView: View = inflater.inflate(R.layout.date_picker_dialog, null)
        pickerMonth = dialogView.findViewById<View>(R.id.picker_month) as NumberPicker
        pickerYear = dialogView.findViewById<View>(R.id.picker_year) as NumberPicker
        pickerMonth.minValue = 1
        pickerMonth.maxValue = 12
        // Calendar.MONTH is zero-based while the picker shows 1..12
        pickerMonth.value = (selectedMonth ?: (currentDate[java.util.Calendar.MONTH] + 1))
        // The minimum year is the current year, so earlier years can't be chosen. The preselected
        // year, or the current year if none is set, is shown first.
        val currentYear = currentDate[java.util.Calendar.YEAR]
        pickerYear.minValue = currentYear
        pickerYear.maxValue = MAX_YEAR
        pickerYear.value = selectedYear ?: currentYear
        // The listener must be set before Save is tapped, or Save only closes the dialog. The month
        // passed on is 1-based, unlike DatePickerDialog's own callbacks.
        builder.setView(dialogView)
            .setPositiveButton(R.string.save) { _, _ ->
                listener?.onDateSet(null, pickerYear.value, pickerMonth.value, 0)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }

        return builder.create()
    }

}
