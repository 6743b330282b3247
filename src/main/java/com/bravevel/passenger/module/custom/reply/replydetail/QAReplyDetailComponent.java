/*
 * Fragment-scoped graph for QAReplyDetailFragment, combining QAReplyDetailModule with AppComponent
 * and exposing one inject method.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = QAReplyDetailModule.class, dependencies = AppComponent.class)
public interface QAReplyDetailComponent {

    void inject(QAReplyDetailFragment qAReplyDetailFragment);
}
