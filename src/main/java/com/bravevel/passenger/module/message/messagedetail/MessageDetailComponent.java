/*
 * Dagger component for the message-detail fragment under FragmentScope. It combines
 * MessageDetailModule with what AppComponent exposes.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.Component;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

@Component(modules = MessageDetailModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface MessageDetailComponent {
    void inject(MessageDetailFragment view);
}
