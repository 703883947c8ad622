// Stand-in for MagicIndicator (not served here): where one title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val right: Int) {
    val width: Int
        get() = right - left
}
