package device.hardware

/** The hardware facts HardwareInfoProvider reports; a field it can't read stays null. */
class HardwareInfo {
    var brand: String? = null
    var model: String? = null
    var release: String? = null
    var product: String? = null
    var physicalSize: String? = null
    var ramTotalSize: String? = null
    var mainStorage: String? = null
    var externalStorage: String? = null
    var serialNumber: String? = null
}
