/*
 * Classifies an ID number as badly formatted, valid, or failing its checksum.
 */
package com.briretia.core.bridge;

public interface IIdCardCheckSum {
    enum RuleType {
        FORMAT_ERROR,
        VALID,
        CHECKSUM_FAILED
    }
    RuleType checkIdNumber(String id);
}
