package com.bravevel.passenger.module.person;

import a.Module;
import a.Provides;

@Module
public class PersonModule {
    /**
     * Returned as-is by provideView, so a null here fails in the factory.
     */
    private PersonContract.PersonPresenter view;

    public PersonModule(PersonContract.PersonPresenter view) {
        this.view = view;
    }

    @Provides
    PersonContract.PersonPresenter provideView(){
        return view;
    }
}
