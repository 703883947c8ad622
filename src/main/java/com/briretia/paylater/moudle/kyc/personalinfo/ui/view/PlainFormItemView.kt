/*
 * Form item that adds nothing to its base beyond passing the plain layout id.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import com.briretia.paylater.R.layout as LayoutIds

class PlainFormItemView(context: Context) : BaseFormItemView(context, LayoutIds.plainFormItem)
