package com.briretia.paylater.moudle.order.ui;

/**
 * Hilt entry point that injects {@link OrderDetailsActivity}.
 */
public interface OrderDetailsActivityInjector {
    /**
     * Implemented by the generated component; OrderDetailsHiltActivity casts h() to this type.
     */
    void inject(OrderDetailsActivity activity);
}
