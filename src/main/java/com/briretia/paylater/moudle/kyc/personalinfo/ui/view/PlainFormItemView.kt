package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import app.res.LayoutIds

/**
 * Uses the plain layout and adds no picker or selection handling.
 */
class PlainFormItemView(context: Context) : BaseFormItemView(context, LayoutIds.plainFormItem)
