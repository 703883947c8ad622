package app.res;

/**
 * The binding variable ids, as the data-binding compiler numbers them: _all first, then the
 * variables in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int billsViewModel = 1;
    public static final int favoriteViewModel = 2;
    public static final int findPwdModel = 3;
    public static final int inspirationViewModel = 4;
    public static final int loginViewModel = 5;
    public static final int messagesViewModel = 6;
    public static final int paymentMethodViewModel = 7;
    public static final int verifyViewModel = 8;
    public static final int viewModel = 9;
    public static final int voucherViewModel = 10;
}
