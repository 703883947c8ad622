/*
 * Lets the user pick a nationality, showing English names when the app locale's language is
 * English and native names otherwise, while uploading the chosen entry's code instead of its
 * display text. Entries come from the field's picker list. When that list is absent and the view
 * sits in an Activity, they come from a bundled JSON asset, which is then stored back onto the
 * field so later lookups reuse it. selectNationalityByCode fills in the display text for a known
 * code.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.app.Activity
import android.content.Context
import com.google.gson.reflect.TypeToken as a_2
import com.briretia.commonbiz.network.Nationality
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.JsonUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Locale

class NationalityPickerView(context: Context) : PickerFormItemView(context) {

    /**
     * Holds the last list read by selectNationalityByCode; nothing else in this class reads it.
     */
    var nationList: List<Nationality>? = null

    override fun getList(): List<String> {
        val list = mutableListOf<String>()
        data?.moduleField?.pickerList?.forEach {
            if (it is Nationality) {
                val isEnLanguage =
                    AppBridge.instance().settings().locale().language == Locale("en").language
                list.add(if (!isEnLanguage) it.nativeName else it.enName)
            }
        }
        return list
    }

    /**
     * Runs after the base listener has set uploadValue from the check rule, so the code written
     * here replaces that value; position indexes the field's picker list.
     */
    override fun onItemSelected(position: Int, str: String) {
        val code = getNationalityList()[position].code
        this.data?.moduleField?.uploadValue = code
    }

    private fun getNationalityList(): List<Nationality> {
        // Without picker entries on the field, load the bundled ISO 3166-1 list and cache it on the field
        return this.data?.moduleField?.pickerList as List<Nationality>? ?: if (context is Activity) {
            val inputStream = context.assets.open("iso-3166-1.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val result = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                result.append(line)
                line = reader.readLine()
            }
            val type: Type = object : a_2<List<Nationality>>() {}.type
            val res: List<Nationality> = JsonUtils.fromJson(result.toString(), type)
            this.data?.moduleField?.pickerList = res
            res
        } else {
            emptyList()
        }
    }

    fun selectNationalityByCode(nationalCode: String?) {
        nationList = getNationalityList()
        val list = nationList?.filter {
            it.code == nationalCode
        }
        // No matching code leaves the text and check rule untouched; with duplicate codes the
        // first entry wins.
        if (!list.isNullOrEmpty()) {
            val national = list[0]
            val isEnLanguage = AppBridge.instance().settings().locale().language == Locale("en").language
            val text = if (isEnLanguage) {
                national.enName
            } else {
                national.nativeName
            }
            this.data?.moduleField?.checkRule?.updateValue(text)
            inputField.setText(text)
        }
    }
}
