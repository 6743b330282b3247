package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

/**
 * AppComponent supplies PreferenceHelper and FeedbackRepository, and FeedbackModule supplies the
 * view.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FeedbackModule.class})
public interface FeedbackComponent {
    void inject(FeedbackFragment fragment);
}
