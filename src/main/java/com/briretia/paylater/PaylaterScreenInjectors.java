/*
 * Gathers the fragment and dialog-fragment injector and entry-point interfaces into one abstract
 * type. It sits alongside FragmentComponent, ViewModelFactories.FragmentEntryPoint and
 * GeneratedComponent. The body is empty, so a concrete subclass has to implement every listed
 * method. A caller holding such an object can cast it to any one of these interfaces to inject its
 * fragment.
 */
package com.briretia.paylater;

import com.briretia.paylater.moudle.deals.DealsFragmentComponent;
import com.briretia.paylater.moudle.inspiration.MerchantInspirationFragmentInjector;
import com.briretia.paylater.moudle.login.ui.LoginFragmentComponent;
import com.briretia.paylater.moudle.login.ui.VerifyFragmentComponent;
import com.briretia.paylater.moudle.main.ui.BillsFragmentInjector;
import com.briretia.paylater.moudle.main.ui.BillsIdFragmentInjector;
import com.briretia.paylater.moudle.main.ui.FlutterMeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.InspirationFragmentInjector;
import com.briretia.paylater.moudle.main.ui.InspirationRelatedDialogFragmentInjector;
import com.briretia.paylater.moudle.main.ui.NewHomeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.NoMerchantHomeFragmentInjector;
import com.briretia.paylater.moudle.main.ui.SubInspirationFragmentInjector;
import com.briretia.paylater.moudle.merchant.ui.NewSkuListFragmentInjector;
import com.briretia.paylater.moudle.payment.confirm.DiscountDialogFragmentInjector;
import com.briretia.paylater.moudle.payment.confirm.PaymentResultFragmentInjector;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BankSelectorDialogFragmentEntryPoint;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.BindBankAccountMiddlePageEntryPoint;
import com.briretia.paylater.moudle.paypassword.forget.PwdVerifyIdentityFragmentInjector;
import com.briretia.paylater.moudle.paypassword.forget.PwdVerifyOtpFragmentInjector;
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragmentInjector;
import com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragmentInjector;

import components.FragmentComponent;

import hilt.GeneratedComponent;

import lifecycle.ViewModelFactories;

/**
 * This list parallels PaylaterInjectorAggregate at fragment level. It uses FragmentComponent and
 * FragmentEntryPoint where that type uses ActivityComponent and ActivityEntryPoint. Dropping an
 * interface here removes its method from the concrete subclass, and a later cast to the dropped
 * interface throws ClassCastException.
 */
public abstract class PaylaterScreenInjectors
        implements DealsFragmentComponent,
        MerchantInspirationFragmentInjector,
        LoginFragmentComponent,
        VerifyFragmentComponent,
        BillsFragmentInjector,
        BillsIdFragmentInjector,
        FlutterMeFragmentInjector,
        InspirationFragmentInjector,
        InspirationRelatedDialogFragmentInjector,
        NewHomeFragmentInjector,
        NoMerchantHomeFragmentInjector,
        SubInspirationFragmentInjector,
        NewSkuListFragmentInjector,
        DiscountDialogFragmentInjector,
        PaymentResultFragmentInjector,
        BankSelectorDialogFragmentEntryPoint,
        BindBankAccountMiddlePageEntryPoint,
        PwdVerifyIdentityFragmentInjector,
        PwdVerifyOtpFragmentInjector,
        PaymentMethodListDialogFragmentInjector,
        PaymentMethodSelectorDialogFragmentInjector,
        FragmentComponent,
        ViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
