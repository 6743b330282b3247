/*
 * Fragment-scoped graph for QAReplyFragment, built from QAReplyModule plus the app-wide
 * AppComponent, with one inject entry point.
 */
package com.bravevel.passenger.module.custom.reply;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = QAReplyModule.class, dependencies = AppComponent.class)
public interface QAReplyComponent {

    void inject(QAReplyFragment qAReplyFragment);
}
