// Stand-in for AndroidAutoSize (not served here): the secondary units it can adapt.
package me.jessyan.autosize.unit

enum class Subunits {
    NONE, PT, IN, MM
}
