/*
 * A warning dialog that gets its HTML description and cancel-button visibility from overridable
 * hooks. Tapping OK saves the checkbox state, dismisses the dialog, then runs actionBtnOk, in that
 * order. Cancel calls the overridable cancel, which by default only dismisses. Subclasses change
 * the behaviour by overriding save, cancel, getDescriptionText and getCancelBtnVisibility.
 */
package com.lannolix.polls.features.main.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lannolix.polls.R
import com.lannolix.polls.utils.delegates.SharedPrefManager

open class WarningDialog : DialogFragment() {

    companion object {
        val TAG = "WARNING_DIALOG"
    }

    /**
     * The default does nothing, and it runs only after save and dismiss have finished.
     */
    var actionBtnOk: () -> Unit = {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_warning, container, false)

        initGUI(view)

        return view
    }

    /**
     * These are set in initGUI during onCreateView, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkBox: CheckBox
    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var cancelBtn: TextView

    private fun initGUI(view: View) {
        checkBox = view.findViewById(R.id.checkbox)
        title = view.findViewById(R.id.title)
        description = view.findViewById(R.id.description)

        title.text = getTitleText()

        // The description is parsed as HTML so that tags such as <b> show as bold text.
        description.text = Html.fromHtml(getDescriptionText())

        view.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            save()
            dismiss()
            actionBtnOk()
        }

        cancelBtn = view.findViewById(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            cancel()
        }

        cancelBtn.visibility = getCancelBtnVisibility()
    }

    protected open fun save() {
        // By default the checkbox state is written to SharedPrefManager.dontShowAgainOfferwall.
        SharedPrefManager.dontShowAgainOfferwall = checkBox.isChecked
    }

    protected open fun cancel() {
        dismiss()
    }

    protected open fun getCancelBtnVisibility() = View.VISIBLE

    protected open fun getDescriptionText() =
            "The offers you see may give you additional dialminutes in exchange for your actions. <b>These offers are not controlled by Dialora.</b> If any of them does not work properly, please inform us."

    /**
     * This is not open, so subclasses keep this title.
     */
    fun getTitleText() = "Before you start!"

}
