package com.briretia.paylater.moudle.main.ui;

/**
 * EnhancedKycActivityBase casts the object from h() to this type.
 */
public interface EnhancedKycActivityInjector {
  void inject(EnhancedKycActivity view);
}
