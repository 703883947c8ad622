package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import com.briretia.core.bridge.bean.NodeType
import com.briretia.paylater.deeplink.toArrayList
import java.util.LinkedList
import app.page.Page2

fun navigateWithStack(pages: List<Page2>, destinationPath: String?, downstreamExtraData: Bundle) {
    val stackQueue = LinkedList<Page2>()
    var inProgress = 0
    var skipSteps = false
    // Pages are walked last to first; after a switcher with more than one process, counting stops
    // but every page is still queued.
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
    // After reversal, the last queued page is the first input page; an empty list makes peekLast
    // null and throws.
    val navPath = stackQueue.peekLast().path
    lo.a_2.a.c("navigator $navPath")
    q3.a_2.c().a(navPath)
        .withString("destinationPath", destinationPath)
        .withBundle("passingOnExtraData", downstreamExtraData)
        .withParcelableArrayList("stack", stackQueue.toArrayList())
        .withIntegerArrayList("inProgress", arrayListOf(inProgress, 0))
        .navigation()
}
