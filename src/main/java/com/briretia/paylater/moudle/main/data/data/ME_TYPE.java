/*
 * Enumerates twelve entry kinds, from Message to ReferAFriend, for telling entries apart.
 */
package com.briretia.paylater.moudle.main.data.data;

public enum ME_TYPE {
    Message,
    Vouchers,
    Favorites,
    Address,
    Payment,
    Faq,
    ContactUs,
    Settings,
    Debug,
    Balance,

    Orders,

    ReferAFriend
}
