/*
 * Listener for the three stages of a credit application request: loading, success and error. Each
 * stage receives the same Resource wrapper around a CreditApplicationResult.
 */
package com.briretia.commonbiz.user;

import com.briretia.commonbiz.network.CreditApplicationResult;
import com.briretia.core.network.vo.Resource;

public interface CreditApplicationCallback {
    void onCreditApplicationLoading(Resource<CreditApplicationResult> result);

    void onCreditApplicationSuccess(Resource<CreditApplicationResult> result);

    void onCreditApplicationError(Resource<CreditApplicationResult> result);
}
