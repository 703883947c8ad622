/*
 * Appends one space after each regex match, for use as a replace transform.
 */
package com.briretia.paylater.utils

val MobileNumberReplaceFunction = { matchResult: MatchResult ->
    "${matchResult.value} "
}
