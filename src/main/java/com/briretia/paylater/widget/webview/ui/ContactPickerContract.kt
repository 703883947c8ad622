/*
 * Activity-result contract that opens the system picker for contact phone numbers and returns the
 * chosen entry as a map with the keys name and number. parseResult reads the first row of the
 * returned content URI through the ContentResolver of the context given at construction. A
 * cancelled pick, or a result with no intent, yields an empty map.
 */
package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract
import logging.Logger

class ContactPickerContract(private val context: Context) :
    ActivityResultContract<Void?, Map<String, String?>>() {

    /**
     * Both values stay null when the cursor is empty or the query throws, so callers can get
     * {name=null, number=null} as well as an empty map.
     */
    private fun queryContactInfo(uri: Uri?): Map<String, String?> {
        if (uri == null) {
            return emptyMap()
        }
        var name: String? = null
        var phoneNumber: String? = null
        var c: Cursor? = null
        try {
            c = context.contentResolver.query(uri, null, null, null, null)
            if (c != null && c.moveToFirst()) {
                val phoneNumberIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                phoneNumber = c.getString(phoneNumberIdx)
                name = c.getString(nameIdx)
            }
        } catch (e: Exception) {
            Logger.d(e)
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            c?.close()
        }

        return mapOf("name" to name, "number" to phoneNumber)
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, String?> {
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            queryContactInfo(intent.data!!)
        } else {
            emptyMap()
        }
    }

}
