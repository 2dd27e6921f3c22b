/*
 * Empty view model bound to activity_main; it adds nothing to BaseViewModel.
 */
package com.melnorel.szsa.viewmodel;

import com.melnorel.basic.lifecycle.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
