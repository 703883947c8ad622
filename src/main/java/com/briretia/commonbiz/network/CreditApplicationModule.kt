/*
 * Carries one credit application module: its name, its id and its list of ModuleField entries, as
 * a Serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CreditApplicationModule(
    var module: String,
    var moduleId: String,
    var fields: List<ModuleField>
) : Serializable
