package model

/**
 * Where an item sits relative to section titles: 0 none beside it, 1 a title before it, 2 a title
 * after it, 3 titles on both sides.
 */
class OffsetType(val type: Int)
