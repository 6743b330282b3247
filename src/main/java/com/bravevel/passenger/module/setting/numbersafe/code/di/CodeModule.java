/*
 * Dagger module that keeps the CodeContract.View2 given to its constructor and returns that same
 * instance whenever the graph needs the view.
 */
package com.bravevel.passenger.module.setting.numbersafe.code.di;

import com.bravevel.passenger.module.setting.numbersafe.code.CodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CodeModule {

    CodeContract.View2 view;

    public CodeModule(CodeContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CodeContract.View2 getView() {
        return view;
    }
}
