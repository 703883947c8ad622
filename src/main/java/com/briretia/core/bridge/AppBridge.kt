/*
 * Holds one process-wide set of bridge configuration objects, built through
 * AppConfigProvider.initialize and read back through instance. The private constructor leaves
 * initialize as the only way to build one, and later calls are ignored, so the first arguments
 * win. Reading instance before initialize throws UninitializedPropertyAccessException.
 */
package com.briretia.core.bridge

import io.flutter.plugin.common.MethodChannel

class AppBridge private constructor(
    val enabled: Boolean,
    val country: BridgeConfig,
    val bankCardRules: FormattedInput,
    val loginRules: InputRules,
    val commonConfig: AppConfig2,
    val flutterHandlerTransferData: ToggleState,
    val formValidator: ValidatorSet
) {
    /**
     * Starts null and is not set by the constructor, so callers assign it after the instance
     * exists.
     */
    var methodChannel: MethodChannel? = null

    companion object AppConfigProvider {
        /**
         * Written only inside initialize, which is synchronized, so concurrent first calls cannot
         * build two instances.
         */
        lateinit var instance: AppBridge
            private set

        // Creates the shared instance only on the first call
        @Synchronized
        fun initialize(
            enabled: Boolean,
            country: BridgeConfig,
            bankCardRules: FormattedInput,
            loginRules: InputRules,
            commonConfig: AppConfig2,
            flutterHandlerTransferData: ToggleState,
            formValidator: ValidatorSet
        ) {
            if (!::instance.isInitialized) {
                instance = AppBridge(
                    enabled, country, bankCardRules, loginRules,
                    commonConfig, flutterHandlerTransferData, formValidator
                )
            }
        }
    }
}
