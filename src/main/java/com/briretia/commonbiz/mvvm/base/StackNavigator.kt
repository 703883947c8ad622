/*
 * Opens the first page of a page flow through ARouter. It passes the whole page list as a stack,
 * along with a count of the counted steps.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import com.briretia.core.bridge.bean.NodeType
import com.briretia.paylater.deeplink.toArrayList
import java.util.LinkedList
import app.page.Page as Page2
import com.alibaba.android.arouter.launcher.ARouter
import timber.log.Timber

fun navigateWithStack(pages: List<Page2>, destinationPath: String?, downstreamExtraData: Bundle) {
    val stackQueue = LinkedList<Page2>()
    var inProgress = 0
    var skipSteps = false
    // Pages are walked from last to first, and counting stops at the first switcher with more than
    // one process name, which is not counted itself. For example, [A step, B two-way switcher, C
    // step] gives 1.
    pages.reversed().forEach { page ->
        if (!skipSteps) {
            if (page.nodeType == NodeType.StepNode && page.shouldCountInProgress) {
                inProgress += 1
            }

            if (page.nodeType == NodeType.SwitcherNode) {
                if (page.switchProcessNames.size > 1) {
                    skipSteps = true
                } else if (page.shouldCountInProgress) {
                    inProgress += 1
                }
            }
        }

        stackQueue.offerLast(page)
    }
    // The queue holds the pages reversed, so its last entry is the first page given, and the list
    // must not be empty.
    val navPath = stackQueue.peekLast().path
    Timber.i("navigator $navPath")
    ARouter.getInstance().build(navPath)
        .withString("destinationPath", destinationPath)
        .withBundle("passingOnExtraData", downstreamExtraData)
        .withParcelableArrayList("stack", stackQueue.toArrayList())
        .withIntegerArrayList("inProgress", arrayListOf(inProgress, 0))
        .navigation()
}
