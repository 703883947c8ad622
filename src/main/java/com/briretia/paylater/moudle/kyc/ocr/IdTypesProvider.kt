/*
 * Fetches the ID type list from AppBridge's data service each time it is invoked; any caching
 * comes from the caller holding the result.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.IDType

/**
 * ID 类型提供者（用于 lazy 初始化）
 */
internal object IdTypesProvider : () -> List<IDType> {
    override fun invoke(): List<IDType> {
        return AppBridge.getInstance().getDataService().getIdTypes()
    }
}
