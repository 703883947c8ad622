/*
 * Turns a stored UserEntity into a UserInfo. Only fields the entity holds are copied: credit
 * status, overdue flag, expiry and info level go into CreditInfoNewFlow; id, contact and identity
 * fields go into PersonalInfo; card status goes into PaymentMethodInfo. Every other PersonalInfo
 * and payment-method field is left null. The unnamed boolean and the PaymentPassword flag are
 * always false. The mapper keeps no state and is used through the shared instance.
 */
package com.briretia.commonbiz.user;

import com.briretia.commonbiz.db.entity.UserEntity;
import com.briretia.commonbiz.network.PaymentMethodInfo;

public final class UserInfoMapper {
    /**
     * Single shared instance; the private constructor means no other instance can be made.
     */
    public static final UserInfoMapper instance = new UserInfoMapper();

    private UserInfoMapper() {
    }

    // Builds a UserInfo from the stored entity; a null entity gives null.
    public final UserInfo toUserInfo(UserEntity source) {
        // A null entity gives null, so callers must handle a null UserInfo.
        if (source == null) {
            return null;
        }

        String userStatus = source.getUserStatus();
        String firstName = source.getFirstName();
        String lastName = source.getLastName();
        String dateOfBirth = source.getDateOfBirth();
        String email = source.getEmail();
        String fullName = source.getFullName();
        String icNumber = source.getIcNumber();
        String mobileNumber = source.getMobileNumber();
        String userId = source.getUserId();

        // Card status is the only payment data the entity supplies; it is wrapped in a CardInfo.
        String cardStatus = source.getCardStatus();

        String creditStatus = source.getCreditStatus();
        String currentUserInfoLevel = source.getCurrentUserInfoLevel();
        // Held as Boolean and Long rather than primitives, so no unboxing happens in this method.
        Boolean overdue = source.isOverdue();
        Long expireTime = source.getExpireTime();

        // All arguments are positional and several are Strings, so the order must match each
        // constructor exactly. For example, swapping firstName and lastName still compiles but
        // stores the names reversed. The entity's id goes first in PersonalInfo, ahead of the
        // mobile number.
        return new UserInfo(
            new CreditInfoNewFlow(
                creditStatus,
                overdue,
                expireTime,
                currentUserInfoLevel
            ),
            new PersonalInfo(
                source.getId(),
                mobileNumber,
                dateOfBirth,
                email,
                firstName,
                icNumber,
                lastName,
                fullName,
                userStatus,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            new PaymentMethodInfo(
                new CardInfo(cardStatus),
                null,
                null
            ),
            userId,
            false,
            new PaymentPassword(false)
        );
    }
}
