/*
 * Holds the fragment's view so the component can hand it to VertiTwoPresenter; the same instance
 * is returned on every call.
 */
package com.bravevel.passenger.module.login.vertitwo;

import dagger.Module;
import dagger.Provides;

@Module
public class VertiTwoModule {
    private final VertiTwoContract.VertiTwoView view;

    public VertiTwoModule(VertiTwoContract.VertiTwoView view) {
        this.view = view;
    }

    @Provides
    VertiTwoContract.VertiTwoView provideView() {
        return view;
    }
}
