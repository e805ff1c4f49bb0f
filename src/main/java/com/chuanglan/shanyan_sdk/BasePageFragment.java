/*
 * Abstract subclass that adds nothing to BaseFragment, giving page fragments a shared base type.
 */
package com.chuanglan.shanyan_sdk;

public abstract class BasePageFragment extends BaseFragment {

}
