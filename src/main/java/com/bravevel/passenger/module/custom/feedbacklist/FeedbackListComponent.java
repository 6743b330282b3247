/*
 * Declares the graph for the feedback list screen, combining FeedbackListModule with what
 * AppComponent exposes, and its one job is injecting a FeedbackListFragment.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@Component(
        modules = {FeedbackListModule.class},
        dependencies = {AppComponent.class}
)
@FragmentScope
public interface FeedbackListComponent {
    void inject(FeedbackListFragment fragment);
}
