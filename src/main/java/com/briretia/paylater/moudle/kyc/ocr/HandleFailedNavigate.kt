/*
 * Recognition-failure action that leaves the flow by routing to /path/main through ARouter.
 */
package com.briretia.paylater.moudle.kyc.ocr

import logging.Logger
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

/**
 * 处理识别失败导航
 */
internal class HandleFailedNavigate(private val activity: VerifyIdentityActivity) : () -> Unit {
    override fun invoke() {
        // The activity's paymentIntentHelper is cleared first, so its data is gone before the main
        // route opens.
        activity.paymentIntentHelper.clear()
        Logger.debug("navigationTo /path/main")
        RouteManager.getInstance().build("/path/main").navigation(null)
    }
}
