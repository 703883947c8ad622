/*
 * Sends a credit application through the repository and passes each reported state to a callback
 * on the main thread. The application data comes from one of two sources. submitApplication takes
 * explicit card and pix arguments. submitFromModule takes the fields of the module chosen by
 * selectedIndexes, puts them in a map and turns that map into an ApplicationInfo through JSON.
 * Both paths end in submit, which maps SUCCESS, FAILED and RUNNING to the three callback methods.
 * Callers must set modules, selectedIndexes and userInfoForBuryPoint before calling
 * submitFromModule, because the module and the application id are read from them.
 */
package com.briretia.commonbiz.user

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProcessCreditApplicationViewModel(
    private val repo: ProcessCreditApplicationRepo,
    val deviceInfoService: DeviceInfoService
) : BaseViewModel() {

    var bundle: Bundle? = null
    var userInfoForBuryPoint: UserInfoForBuryPoint? = null
    var modules: List<CreditApplicationModule>? = null
    var moduleKey: String? = null

    init {
        // the instance is created but not kept
        androidx.lifecycle.MutableLiveData<Any>()
    }

    /**
     * Only element 1 is read here, as a one-based position in modules, so 0 means no module. For
     * example, [0, 2] selects modules[1].
     */
    var selectedIndexes = arrayListOf(0, 0)

    // 申请提交方法
    fun submitApplication(
        processCreditApplicationCallBack: CreditApplicationCallback,
        bankCardNumber: String? = "",
        bankCardHolderName: String? = "",
        bankCode: String? = "",
        applicationSource: String? = "MANUALLY",
        bankIfscCode: String? = null,
        pix: String? = null,
        pixAccountName: String? = null
    ) {
        // With the defaults, the card fields are sent as empty strings, IFSC and pix as null, and
        // the source as "MANUALLY".
        submit(ApplicationInfo(
            applicationSource = applicationSource,
            bankCode = bankCode,
            bankCardNumber = bankCardNumber,
            bankCardHolderName = bankCardHolderName,
            bankIfscCode = bankIfscCode,
            pix = pix,
            pixAccountName = pixAccountName
        ), processCreditApplicationCallBack)
    }

    fun submit(
        applicationInfo: ApplicationInfo,
        processCreditApplicationCallBack: CreditApplicationCallback
    ) {
        // The repository flow is collected on IO, and each emission switches to Main before a
        // callback runs.
        viewModelScope.launch(Dispatchers.IO) {
            repo.processCreditApplication(
                application = applicationInfo
            ).asFlowResource().collect { data: Resource<CreditApplicationResult> ->
                withContext(Dispatchers.Main) {
                    // Any status other than these three falls to else, and no callback runs.
                    when (data.status) {
                        Status.SUCCESS -> processCreditApplicationCallBack.onCreditApplicationSuccess(
                            data
                        )
                        Status.FAILED -> processCreditApplicationCallBack.onCreditApplicationError(
                            data
                        )
                        Status.RUNNING -> processCreditApplicationCallBack.onCreditApplicationLoading(
                            data
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    fun submitFromModule(
        processCreditApplicationCallBack: CreditApplicationCallback
    ) {
        val module = currentModule
        val fields = module?.fields
        // The map is serialized and then parsed as ApplicationInfo, so a key reaches that object
        // only if it matches one of its JSON field names.
        val convertToMap = mutableMapOf<String, Any?>().apply {
            // A missing id is sent as an empty string, not left out.
            put("creditApplicationId", userInfoForBuryPoint?.creditApplicationId ?: "")
            fields?.forEach {
                // If two fields share a name, the later one wins. A field named
                // "creditApplicationId" would replace the id put above, and a field named
                // "modules" would be replaced by the next put.
                put(it.name, it.uploadValueReal)
            }
            // With no module selected, one entry is still sent, with an empty module and moduleId.
            put("modules", listOf(mapOf("module" to (module?.module ?: ""),"moduleId" to (module?.moduleId ?: ""))))
        }
        val mapJson = JsonUtils.toJson(convertToMap)
        submit(JsonUtils.fromJson(mapJson, ApplicationInfo::class.java), processCreditApplicationCallBack)
    }

    val currentModule: CreditApplicationModule?
        get() {
            // The position must lie in 0..size-1. For an empty list that range is empty, so the
            // result is null. With 3 modules, an index of 3 gives position 2, while an index of 4
            // gives null.
            if (modules != null && selectedIndexes.size > 1 && selectedIndexes[1] - 1 in 0..(modules!!.size - 1)) {
                return modules?.get(selectedIndexes[1] - 1)
            }
            return null
        }

}
