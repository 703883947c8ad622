/*
 * An empty DrawableBuilder block; applying it leaves the builder unchanged.
 */
package com.briretia.core.utils

import top.defaults.drawabletoolbox.DrawableBuilder

val RoundedDrawableBlock: DrawableBuilder.() -> Unit = {
}
