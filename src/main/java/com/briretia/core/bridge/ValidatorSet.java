/*
 * Hands out twenty-four BaseValidator instances through the numbered getters getValidator1 to
 * getValidator24. The interface gives the numbers no meaning. Which check each getter stands for
 * is fixed only by the implementing class, so a caller picks a validator by its number and depends
 * on that class's mapping.
 */
package com.briretia.core.bridge;

import com.briretia.core.validator.BaseValidator;

public interface ValidatorSet {
    BaseValidator getValidator1();
    BaseValidator getValidator2();
    BaseValidator getValidator3();
    BaseValidator getValidator4();
    BaseValidator getValidator5();
    BaseValidator getValidator6();
    BaseValidator getValidator7();
    BaseValidator getValidator8();
    BaseValidator getValidator9();
    BaseValidator getValidator10();
    BaseValidator getValidator11();
    BaseValidator getValidator12();
    BaseValidator getValidator13();
    BaseValidator getValidator14();
    BaseValidator getValidator15();
    BaseValidator getValidator16();
    BaseValidator getValidator17();
    BaseValidator getValidator18();
    BaseValidator getValidator19();
    BaseValidator getValidator20();
    BaseValidator getValidator21();
    BaseValidator getValidator22();
    BaseValidator getValidator23();
    BaseValidator getValidator24();
}
