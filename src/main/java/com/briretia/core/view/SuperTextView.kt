/*
 * Holds the state for a typing effect over textList. startTyping posts typingRunnable, a
 * TypewriterTask given this view, and stopTyping removes it from the queue. The running flag keeps
 * the task from being posted twice. charIndex and textIndex are internal, so code in the same
 * module, such as that task, can use them.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SuperTextView : AppCompatTextView {
    /**
     * 要显示的文本集合。
     */
    var textList: List<String> ?= null

    /**
     * 每个字符间隔的
     */
    var duration: Int = 200 //ms
    /**
     * 暂停多久
     */
    var delay: Int = 2000 //ms

    internal var charIndex = 0
    internal var textIndex = 0
    private var running = false
    var isStatic = false
    private val typingRunnable: Runnable = TypewriterTask(this)
    var isFinished: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun startTyping() {
        // Static mode shows the first string as a hint and posts nothing. This check comes before
        // the running guard.
        if (isStatic) {
             hint = textList?.firstOrNull()
            return
        }
        if (running) {
            return
        }
        if (textList.isNullOrEmpty()) {
            return
        }
        isFinished = false
        // Only charIndex is reset on start. textIndex is reset to 0 by stopTyping.
        charIndex = 0
        running = true
        post(typingRunnable)
    }

    fun stopTyping() {
        if (!running) {
            return
        }
        removeCallbacks(typingRunnable)
        running = false
        isFinished = true
        textIndex = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only isFinished changes here. Posted callbacks and the running flag are left untouched.
        isFinished = true
    }
}
