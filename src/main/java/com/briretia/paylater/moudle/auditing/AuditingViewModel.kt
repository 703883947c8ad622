/*
 * Forwards a credit-order id to the injected AuditingRepo and returns its status lookup as a Flow
 * of Resource for callers to collect.
 */
package com.briretia.paylater.moudle.auditing

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CheckCreditApplicationResult
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import kotlinx.coroutines.flow.Flow

class AuditingViewModel(private val auditingRepo: AuditingRepo): BaseViewModel(){

    fun checkCreditApplication(
        increaseCreditOrderId: String
    ): Flow<Resource<CheckCreditApplicationResult>>{
        // No result is stored in the view model, so each call starts a separate lookup for the
        // given id.
        return auditingRepo.fetchCreditOrderStatus(increaseCreditOrderId).asFlowResource()
    }
}
