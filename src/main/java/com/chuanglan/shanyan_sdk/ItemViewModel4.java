package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models (ActivityHost builds on it); item and page bindings take it as
 * their viewModel variable.
 */
public abstract class ItemViewModel4 extends ViewModel {
}
