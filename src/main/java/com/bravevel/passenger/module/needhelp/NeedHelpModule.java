/*
 * Dagger module that hands the fragment, given to its constructor, to the graph as the
 * NeedHelpView the presenter needs.
 */
package com.bravevel.passenger.module.needhelp;

import dagger.Module;
import dagger.Provides;

@Module
public class NeedHelpModule {
    private NeedHelpContract.NeedHelpView view;

    public NeedHelpModule(NeedHelpContract.NeedHelpView view) {
        this.view = view;
    }


    /**
     * Returns the stored view unchanged; a null view is caught only later, by the factory's null
     * check.
     */
    @Provides
    NeedHelpContract.NeedHelpView provideView() {
        return view;
    }
}
