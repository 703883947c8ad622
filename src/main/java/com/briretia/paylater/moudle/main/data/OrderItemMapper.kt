/*
 * Turns one order into the row model matching its bill state and marks whether it is the first or
 * last row. States without a row give null. The three installment states build the same progress,
 * due-date and amount text and differ only in where the due date comes from.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.OrdersResponseItem
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.utils.formatLocalDate
import app.main.model.OrderFullyPaidData
import app.main.model.OrderNormalData
import app.main.model.OrderOverdueData
import app.main.model.OrderPartiallyRefundedData
import app.main.model.OrderRefundedData
import com.briretia.paylater.R.string as ResourceIdsPrimary

/** Maps an order to the list item for its state, or null for states without one. */
fun mapOrderItem(
    item: OrdersResponseItem,
    index: Int,
    dataSize: Int,
    currentOrders: OrdersResponseItem?
): Any? {
    // For dataSize 3, index 0 is top and index 2 is bottom. With dataSize 1, the single row is
    // both.
    val isTop = index == 0
    val isBottom = index == dataSize - 1
    return when (item.orderState) {
        OrdersResponseItem.BillState.ONGOING -> {
            // A missing nextDueSeq counts as the first installment. Progress is one-based, so
            // nextDueSeq 2 with tenor 4 passes 3 and 4 to the installmentProgress string.
            val dueSeq = item.nextDueSeq ?: 0
            // The due date comes from nextDueDateTime, or 0 when it is absent. The amount is the
            // currency symbol followed by nextDueAmountString, or by nothing.
            OrderNormalData(
                item.id,
                item.merchant?.logoUrl,
                item.merchant?.name,
                ResourceUtils.getString(
                    ResourceIdsPrimary.installmentProgress,
                    dueSeq + 1,
                    item.tenor
                ),
                ResourceUtils.getString(
                    ResourceIdsPrimary.nextDueDate,
                    (item.nextDueDateTime ?: 0L).formatLocalDate()
                ),
                "${CurrencyUtils.currencySymbol(item.currency)}${(item.nextDueAmountString ?: "")}",
                isTop,
                isBottom,
                item.merchant
            )
        }
        OrdersResponseItem.BillState.PARTIAL_REFUNDED -> {
            val dueSeq = item.nextDueSeq ?: 0
            // The due date comes from the bill at position dueSeq. getOrNull yields null when
            // bills is null or too short, and the date then falls back to 0.
            val billItem = item.bills?.getOrNull(dueSeq)
            OrderPartiallyRefundedData(
                item.id,
                item.merchant?.logoUrl,
                item.merchant?.name,
                ResourceUtils.getString(
                    ResourceIdsPrimary.installmentProgress,
                    dueSeq + 1,
                    item.tenor
                ),
                ResourceUtils.getString(
                    ResourceIdsPrimary.nextDueDate,
                    (billItem?.dueDatetime ?: 0L).formatLocalDate()
                ),
                "${CurrencyUtils.currencySymbol(item.currency)}${(item.nextDueAmountString ?: "")}",
                isTop,
                isBottom,
                item.merchant
            )
        }
        OrdersResponseItem.BillState.REFUNDED -> {
            // Only identity and merchant fields are passed. Because merchant is named, the
            // parameters in between keep the constructor's defaults.
            OrderRefundedData(
                item.id,
                item.merchant?.logoUrl,
                item.merchant?.name,
                merchant = item.merchant
            )
        }
        OrdersResponseItem.BillState.OVERDUE -> {
            val dueSeq = item.nextDueSeq ?: 0
            // Reads the bill only when dueSeq is below the list size, treating a null list as size
            // 0, so a missing bill leaves the due date at 0.
            val billItem = if (dueSeq < (item.bills?.size ?: 0)) item.bills?.get(dueSeq) else null
            OrderOverdueData(
                item.id,
                item.merchant?.logoUrl,
                item.merchant?.name,
                ResourceUtils.getString(
                    ResourceIdsPrimary.installmentProgress,
                    dueSeq + 1,
                    item.tenor
                ),
                ResourceUtils.getString(
                    ResourceIdsPrimary.nextDueDate,
                    (billItem?.dueDatetime ?: 0L).formatLocalDate()
                ),
                "${CurrencyUtils.currencySymbol(item.currency)}${(item.nextDueAmountString ?: "")}",
                isTop,
                isBottom,
                item.merchant
            )
        }
        OrdersResponseItem.BillState.REPAID -> {
            // Unlike the other states, a missing merchant name becomes an empty string rather than
            // null.
            OrderFullyPaidData(
                item.id,
                item.merchant?.logoUrl,
                item.merchant?.name ?: "",
                isTop,
                isBottom,
                item.merchant
            )
        }
        else -> null
    }
}
