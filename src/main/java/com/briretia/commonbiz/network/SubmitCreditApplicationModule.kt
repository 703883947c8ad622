/*
 * Holds a module and its id, both reassignable after construction.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SubmitCreditApplicationModule(
    var module: String,
    var moduleId: String
) : Serializable
