package com.briretia.commonbiz.utils

import app.device.BaseInfoCollector
import app.network.api.ApiService
import com.blankj.utilcode.util.Utils
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import device.bluetooth.BluetoothInfoProvider
import device.hardware.HardwareInfoProvider

/**
 * Collects the device's hardware and Bluetooth details and posts them, under each collector's key
 * and with the event that asked for them, to the data-collection endpoint.
 */
class DeviceInfoService(private val apiFactory: ApiFactory) {

    private fun collectors(): List<BaseInfoCollector> =
        listOf(HardwareInfoProvider(Utils.getApp()), BluetoothInfoProvider())

    /** A collector that fails leaves its key out; the rest are still sent. */
    suspend fun uploadDeviceData(event: String): ApiResponse<Any> {
        val data = HashMap<String, Any>()
        data["event"] = event
        for (collector in collectors()) {
            runCatching { collector.load() }.getOrNull()?.let { data[collector.key()] = it }
        }
        return apiFactory.createService(ApiService::class.java).uploadDeviceInfo(data)
    }

    companion object {
        /** The upload made when a credit application's pages are about to open. */
        const val creditApplicationEvent = "CREDIT_APPLICATION"
    }
}
