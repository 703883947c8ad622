/*
 * Base for input validators that subclasses specialize with one check run while text changes and
 * one run when focus is lost. Each stored rule records the input, runs the subclass check,
 * requires isValidExtra on the text of the validator named by dependsOn, reports to onResult,
 * posts true to the validState of the validator named by nextKey, stores the outcome and returns
 * "" or the current error message. A shared map of validators keyed by association key links them;
 * ValidationHolder supplies that map and the onResult callback.
 */
package com.briretia.core.validator

import android.text.InputFilter
import androidx.lifecycle.MutableLiveData

abstract class BaseValidator {

    /**
     * ValidationHolder passes the same map instance to every validator it holds, so dependsOn and
     * nextKey lookups see all of them.
     */
    private var validators: Map<String, BaseValidator>? = null
    private var onResult: ((String, Boolean) -> Unit)? = null
    private var dependsOn: String? = null //依赖的内部validator（string格式是关联键）
    private var text: String? = null

    //验证后需要通知的下一个validator的键
    private var nextKey: String? = null

    // 当前是否验证通过
    private var validated = false
    /**
     * Starts false; only another validator's notifyNext sets it, and only to true.
     */
    private val validState = MutableLiveData<Boolean>(false)

    //当前错误消息
    private var errorMessage: String = ""

    private var loseFocusValidRule: (String) -> String = fun(input: String): String {
        setText(input)
        val validate = validateOnFocusLost(input)
        //判断是否依赖者
        val dependency = isDependencySatisfied(validate)
        //消息透出入口
        getOnResult()?.invoke(input, dependency)
        //指定下一个需要执行的参数
        notifyNext()
        //设置整体验证状态
        setValidated(dependency)
        // An empty string means the input passed; otherwise it is the message the subclass set
        // during its check.
        val result = if (dependency) {
            ""
        } else {
            getErrorMessage()
        }
        return result
    }

    /**
     * Same steps in the same order as the focus rule, but with the text-changed check.
     */
    private var textChangedValidRule: (String) -> String = fun(input: String): String {
        setText(input)
        val validate = validateOnTextChanged(input)
        val dependency = isDependencySatisfied(validate)
        getOnResult()?.invoke(input, dependency)
        notifyNext()
        setValidated(dependency)
        val result = if (dependency) {
            ""
        } else {
            getErrorMessage()
        }
        return result
    }

    //文本变化时的验证规则
    abstract fun validateOnTextChanged(text: String): Boolean

    //失去焦点时的验证规则
    abstract fun validateOnFocusLost(text: String): Boolean

    //储存结构 <依赖标签，validator>
    fun setValidators(f: Map<String, BaseValidator>?) {
        validators = f
    }

    //修改后续Validator的状态用于执行后续验证
    private fun notifyNext() {
        // If nextKey is unset or not in the map nothing is posted; postValue delivers to observers
        // on the main thread later.
        validators?.let { us ->
            val validator = us[nextKey]
            validator?.validState?.postValue(true)
        }
    }

    //获取依赖者的验证结果
    private fun isDependencySatisfied(b: Boolean): Boolean {
        if (b) {
            // The depended-on text is null when dependsOn is unset, unknown, or that validator has
            // no text yet; the base isValidExtra returns true regardless, so a dependency only
            // fails when a subclass overrides it.
            val a = validators?.let { us ->
                val validator = us[dependsOn]
                validator?.text
            }
            return isValidExtra(a)
        } else {
            return false
        }
    }

    // 额外检查方法
    open fun isValidExtra(b: String?): Boolean {
        return true
    }

    //获取输出值
    /** The value a field uploads when it has none of its own: the text this validator last checked. */
    open fun defaultValue(): String? = getText()

    open fun getText(): String? {
        return text
    }

    //返回错误消息
    fun getErrorMessage(): String {
        return errorMessage
    }

    //获取输入过滤
    open fun getInputFilters(): Array<InputFilter> {
        return arrayOf()
    }

    //获取最大长度
    open fun getMaxLength(): Int? = null

    //转换函数
    open fun transform(text: String?): String? {
        return text
    }

    //关联字典Key
    open fun findKeyByValue(map: Map<String, String>, value: String): String {
        // When several keys share the value, the last one in iteration order wins; no match
        // returns "".
        var key = ""
        for ((k, v) in map) {
            if (value == v) {
                key = k
            }
        }
        return key
    }

    fun getLoseFocusRule(): (String) -> String {
        return loseFocusValidRule
    }

    fun getOnResult(): ((String, Boolean) -> Unit)? {
        return onResult
    }


    fun getDependsOn(): String? {
        return dependsOn
    }

    fun getValidState(): MutableLiveData<Boolean> {
        return validState
    }

    /**
     * Reads the field directly, unlike getText, which subclasses may override.
     */
    fun getRawText() = text

    fun getTextChangedRule(): (String) -> String {
        return textChangedValidRule
    }

    fun setErrorMessage(c: String) {
        errorMessage = c
    }


    fun setOnResult(e: ((String, Boolean) -> Unit)?) {
        onResult = e
    }

    fun setDependsOn(g: String?) {
        dependsOn = g
    }

    fun setText(b: String?) {
        text = b
    }

    fun isValidated(): Boolean {
        return validated
    }

    fun setValidated(d: Boolean) {
        validated = d
    }

    fun setNextKey(h: String?) {
        nextKey = h
    }

    fun setPlaceholder(s: String?) {
    }
}
