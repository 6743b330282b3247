/*
 * Dagger module that hands the PersonView given at construction to anything in the graph that
 * needs one.
 */
package com.bravevel.passenger.module.person;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonModule {
    private PersonContract.PersonView view;

    public PersonModule(PersonContract.PersonView view) {
        this.view = view;
    }

    @Provides
    PersonContract.PersonView provideView(){
        return view;
    }
}
