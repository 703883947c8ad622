// Stand-in for AndroidAutoSize (not served here): which units the screen adaptation applies to.
package me.jessyan.autosize.unit

class UnitsManager {
    private var supportDP = true
    private var supportSP = true
    private var supportSubunits = Subunits.NONE

    fun setSupportDP(support: Boolean) = apply { supportDP = support }

    fun setSupportSP(support: Boolean) = apply { supportSP = support }

    fun setSupportSubunits(subunits: Subunits) = apply { supportSubunits = subunits }
}
