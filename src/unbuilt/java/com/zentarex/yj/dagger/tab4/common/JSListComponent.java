/*
 * Dagger component in per-fragment scope that depends on YjComponent and uses JSListModule to
 * inject a CollectionFragment.
 */
package com.zentarex.yj.dagger.tab4.common;

import com.example.commonlibrary.dagger.scope.PerFragment;
import com.zentarex.yj.dagger.YjComponent;

import dagger.Component;

import jslist.CollectionFragment;

import modules.JSListModule;

@PerFragment
@Component(dependencies = {YjComponent.class}, modules = {JSListModule.class})
public interface JSListComponent {
    void inject(CollectionFragment fragment);
}
