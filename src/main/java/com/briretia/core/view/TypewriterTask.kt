/*
 * Reveals each string in the view's textList one character per step, re-posting itself on the view
 * until view.isFinished is true. The view holds the shared cursor: textIndex picks the string and
 * charIndex is how many characters are shown. Each run shows the prefix, then either advances
 * charIndex or starts the next string, wrapping to the first.
 */
package com.briretia.core.view

internal class TypewriterTask(private val view: SuperTextView) : Runnable {

    override fun run() {
        //如果用户没有调用finish方法，会一直循环执行run方法
        if (!view.isFinished) {
            //判断传入的文本集合不为空，才进行执行
            //每执行一次将文本集合中的文本逐字显示在View中，直至文本全部显示后，显示下一条文本
            view.textList?.let { list ->
                if (list.isNotEmpty()) {//集合不为空
                    //控件显示内容
                    view.text = view.textList!![view.textIndex].subSequence(0, view.charIndex)
                    // Per-character wait is integer division, e.g. duration 1000 over 6 characters
                    // gives 166 ms. An empty string never reaches the division because 0 < 0 is
                    // false.
                    val deley : Int = if (view.charIndex < view.textList!![view.textIndex].length) {
                        //递增字符间隔索引
                        view.charIndex++
                        //当前间隔时长 = 文本总时长 / 字符总数
                        view.duration / view.textList!![view.textIndex].length
                    } else {
                        //重置字符间隔索引
                        view.charIndex = 0
                        //如果文本索引没超过文本集合索引，则递增
                        view.textIndex = if (view.textIndex < view.textList!!.size - 1) {
                            view.textIndex + 1
                        } else {//超过了则重置为0
                            0
                        }
                        //重置文本集合索引后，就需要延迟一定的时间再进行下一次操作
                        view.delay
                    }
                    //下一条数据的展示需要延迟一定时长
                    view.postDelayed(this, deley.toLong())
                }
            }
        }
    }
}
