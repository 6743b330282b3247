package com.bravevel.passenger.module.setting.numbersafe.code.di;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.setting.numbersafe.code.CodeActivity;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

/**
 * Builds the code screen's graph from CodeModule plus objects exposed by AppComponent. Both must
 * be supplied before build().
 */
@Component(
        modules = {CodeModule.class},
        dependencies = {AppComponent.class}
)
@FragmentScope
public interface CodeComponent {

    /**
     * Inject a CodePresenter into the given activity.
     *
     * @param toMain The activity to be injected.
     */
    void inject(CodeActivity toMain);

}
