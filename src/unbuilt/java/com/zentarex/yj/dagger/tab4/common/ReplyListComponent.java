/*
 * Dagger component in per-fragment scope that depends on YjComponent and uses ReplyListModule to
 * inject a ReplyListFragment.
 */
package com.zentarex.yj.dagger.tab4.common;

import com.example.commonlibrary.dagger.scope.PerFragment;
import com.zentarex.yj.dagger.YjComponent;

import dagger.Component;

import reply.ReplyListFragment;

import modules.ReplyListModule;

@PerFragment
@Component(dependencies = YjComponent.class, modules = {ReplyListModule.class})
public interface ReplyListComponent {
    void inject(ReplyListFragment activity);
}
