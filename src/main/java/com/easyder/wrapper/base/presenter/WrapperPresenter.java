package com.easyder.wrapper.base.presenter;

/**
 * The screens' presenter type.
 */
public class WrapperPresenter {
}
