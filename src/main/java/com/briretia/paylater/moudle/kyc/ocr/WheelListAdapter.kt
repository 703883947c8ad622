/*
 * Exposes a fixed list of strings to the wheel widget by size, position and lookup.
 */
package com.briretia.paylater.moudle.kyc.ocr

import wheel.WheelDataSource

/**
 * 滚轮列表适配器
 */
internal class WheelListAdapter(private val items: List<String>) : WheelDataSource<String> {
    override fun getSize(): Int = items.size

    override fun getItem(index: Int): String = items[index]

    /**
     * Follows List.indexOf, giving -1 for null or for a string not in the list.
     */
    override fun indexOf(t: String?): Int = items.indexOf(t)
}
