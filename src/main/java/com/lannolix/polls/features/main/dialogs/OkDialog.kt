/*
 * A dialog with only an OK button that cannot be cancelled. Its OK button dismisses the dialog and
 * then runs the callback the caller supplied.
 */
package com.lannolix.polls.features.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lannolix.polls.R

class OkDialog: DialogFragment() {

    companion object{
        val TAG = "OK_DIALOG"
    }

    /**
     * Assign this before the dialog is shown. The default does nothing, so OK then only dismisses.
     */
    var actionBtnOk: () -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_ok, container, false)

        initGUI(view)

        // Back presses and taps outside do not close the dialog, so the OK button is the only way
        // out.
        isCancelable = false

        return view
    }

    private fun initGUI(view: View){
        view.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            dismiss()
            actionBtnOk()
        }
    }

}
