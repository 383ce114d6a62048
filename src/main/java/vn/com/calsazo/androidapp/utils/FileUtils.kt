package vn.com.calsazo.androidapp.utils

import android.content.Context
import java.io.File
import vn.com.calsazo.androidapp.R

object FileUtils {

    /**
     * True when the file at path is larger than MAX_FILE_SIZE_IN_MB, after telling the user so; a
     * missing file counts as not too large.
     */
    fun checkFileOverSize(context: Context, path: String): Boolean {
        // toLong makes the product a Long, so a large limit does not overflow Int. length() is 0
        // for a missing file.
        if (File(path).length() <= Constants.MAX_FILE_SIZE_IN_MB.toLong() * Constants.MBToByte) {
            return false
        }
        AlertUtils.showAlert(context = context, message = context.getString(R.string.msg_file_over_size))
        return true
    }
}
