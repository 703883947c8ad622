/*
 * One row of the voucher detail sheet: a title label and its possibly null value text.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

data class VoucherDetail(val title: String, val content: String?)
