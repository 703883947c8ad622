/*
 * Gathers the input for binding a bank account and sends the bind request. Each ID rule stores the
 * input in icNumber, records whether it is valid and then recomputes submitEnabled. fetchBankList
 * fills bankList and drives viewState. bindBankAccount builds its request from icNumber and
 * selectedBank. fetchBindAccountResult copies icNumber into the cached user info.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.network.Bank
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResultResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.isValidIdNumber
import com.briretia.paylater.moudle.paymentMethod.bind.data.BindBankAccountRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.Flow
import com.briretia.paylater.R.string as Strings
import java.util.regex.Pattern

class BindBankAccountViewModel(
    private val repo: BindBankAccountRepo,
    val userRepo: UserRepo
) :
    BaseAddPaymentMethodViewModel() {

    var selectedBank: Bank? = null
    var icNumber: String? = null
    var accountNumber: String? = null
    private var idValid = false
    val bankList = MutableLiveData<List<Bank>>()
    val viewState = MutableLiveData<ViewType>(ViewType.LOADING)

   /**
    * Returns an empty string when the input is valid, otherwise the localized error text. If
    * skipIdValidation is true, only the format check applies. A null input is stored as the text
    * "null", so it is the false idValid that keeps submit disabled.
    */
   val idNumValidRule: (String?) -> String = { idNumber ->
        val errorInfo = if (isIdNumberFormatValid(idNumber) && (AppBridge.instance
                .skipIdValidation() || isValidIdNumber(idNumber))
        ) {
            idValid = true
            ""
        } else {
            ResourceUtils.getString(Strings.identificationNumberInvalid).also {
                idValid = false
            }
        }
        icNumber = idNumber.toString()
        updateSubmitEnabled()
        errorInfo
    }

    /**
     * A looser rule that accepts any non-blank input. It has the same side effects and returns the
     * same kind of result.
     */
    val idNumEmptyValidRule: (String?) -> String = { idNumber ->
        val errorInfo =
            if (!idNumber.isNullOrBlank()) {
            idValid = true
            ""
        } else {
            ResourceUtils.getString(Strings.identificationNumberInvalid).also {
                idValid = false
            }
        }
        icNumber = idNumber.toString()
        updateSubmitEnabled()
        errorInfo
    }

    // One uppercase letter followed by nine digits
    private fun isIdNumberFormatValid(idNumber: String?): Boolean {
        idNumber ?: return false
        // For example, "A123456789" matches, while "a123456789" and "A12345678" do not.
        return Pattern.compile("^[A-Z]\\d{9}\$")
            .matcher(idNumber).matches()
    }

    /**
     * While running, viewState is set to LOADING. On an error it is set to ERROR. On success, each
     * bank's selected flag is cleared before the list is published. A null success payload leaves
     * viewState unchanged.
     */
    fun fetchBankList(): Flow<Resource<List<Bank>>> =
        repo.fetchBankList().asFlowResource().onSuccess {
            it?.let { bankList ->
                viewState.value = ViewType.CONTENT
                val updatedBankList = ArrayList<Bank>()
                bankList.forEach { bank ->
                    bank.selected = false
                    updatedBankList += bank
                }
                this.bankList.value = updatedBankList
            }
        }.onError { _, _, _ ->
            viewState.value = ViewType.ERROR
        }.onRunning {
            viewState.value = ViewType.LOADING
        }

    /**
     * On success, the icNumber entered here is written into the cached user info, but only if that
     * whole chain of objects exists.
     */
    fun fetchBindAccountResult(bindAccountId: String) : Flow<Resource<BindBankAccountResultResp>> = repo.fetchBindAccountResult(bindAccountId).asFlowResource().onSuccess {
        userRepo.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.icNumber=icNumber
    }

    /**
     * Submit is enabled only with a non-blank ID, a selected bank and a passing last check.
     * Changing selectedBank requires calling this again.
     */
    fun updateSubmitEnabled() {
        if (icNumber.isNullOrBlank() || selectedBank == null) {
            submitEnabled.postValue(false)
        } else {
            submitEnabled.postValue(idValid)
        }
    }

    /**
     * A missing ID or bank code is sent as an empty string.
     */
    fun bindBankAccount(isChecked: Boolean) =
        repo.bindBankAccount(
            BindBankAccountReq(
                icNumber ?: "",
                selectedBank?.bankCode ?: "",
                null,
                isChecked
            )
        ).asFlowResource()

}
