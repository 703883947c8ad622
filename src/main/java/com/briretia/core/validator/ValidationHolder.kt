/*
 * Registers validators under keys, gives all of them one shared map, and tells a callback whether
 * every one currently passes. Each newly added validator's onResult stores its text and result,
 * then reruns validateAll, so any rule run on a field refreshes the overall state.
 */
package com.briretia.core.validator

import logging.Logger

class ValidationHolder {

    private val validators = mutableMapOf<String, BaseValidator>() //传入实体对象
    private var callback: ((Boolean) -> Unit)? = null //当前整体结果


    fun addValidators(validators: Map<String, BaseValidator>) {
        // 过滤掉已经存在的键
        val newValidators = validators.filterKeys { it !in this.validators }

        // 将新的验证器添加到 validators 中
        this.validators.putAll(newValidators)
        // 对每个新的验证器设置回调函数
        newValidators.forEach { (_, value) ->
            value.setOnResult { text, validate ->
                value.setText(text)
                // Needed because the rule calls onResult before its own setValidated, so without
                // this validateAll would still read the previous result.
                value.setValidated(validate)

                validateAll()
            }
        }

        // 更新所有验证器的 validators
        this.validators.forEach { (_, value) ->
            value.setValidators(this.validators)
        }
    }

    /**
     * With no validators registered the result is true.
     */
    fun validateAll() {
        var allValidated = true
        for ((_, value) in validators) {
            // 验证当前验证器的状态
            Logger.debug("rule---> ${value::class.java.simpleName}, text = ${value.getRawText()}, validate = ${value.isValidated()}")
            // Stops at the first failing validator; a single false makes the whole result false.
            if (!value.isValidated()) {
                allValidated = false // 如果有一个验证器未通过，设置为 false
                break // 直接返回，不再继续检查
            }
        }
        Logger.debug("rule---> validate -all = $allValidated")
        // With no callback set the result is only logged.
        callback?.invoke(allValidated)
    }

    fun setCallback(block: ((Boolean) -> Unit)?) {
        this.callback = block
    }


}
