/*
 * Reformats an EditText as the user types. After each edit, libphonenumber parses the text for
 * regionCode and renders it in national format. When that differs from the text, it replaces the
 * text and moves the cursor to the end. Empty or unparsable input is left alone.
 */
package vn.com.calsazo.androidapp.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.lang.ref.WeakReference

class PhoneNumberFormatWatcher(
    editText: EditText,
    private val regionCode: String = "JP",
) : TextWatcher {

    /**
     * Weak reference, so the watcher does not hold the view; once it is gone, edits are ignored.
     */
    private val editTextRef = WeakReference(editText)
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s.isNullOrEmpty()) return
        val editText = editTextRef.get() ?: return
        try {
            val numberProto = phoneUtil.parse(s.toString(), regionCode)
            val formatted = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            if (s.toString() != formatted) {
                // setText fires afterTextChanged again; selfChange makes that nested call return
                // at once.
                selfChange = true
                editText.setText(formatted)
                editText.setSelection(formatted.length)
                selfChange = false
            }
        } catch (_: NumberParseException) {
            // input không hợp lệ -> không format
        }
    }
}
