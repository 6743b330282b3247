/*
 * Dagger factory that wraps a CodeModule and, on each get() call, returns the module's view from
 * getView().
 */
package com.bravevel.passenger.module.setting.numbersafe.code.di;

import com.bravevel.passenger.module.setting.numbersafe.code.CodeContract;

import dagger.internal.Factory;

public final class CodeModule_ProvideViewFactory implements Factory<CodeContract.View2> {
    private final CodeModule module;

    public CodeModule_ProvideViewFactory(CodeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CodeContract.View2 get() {
        CodeContract.View2 provided = module.getView();
        // getView() is not marked @Nullable, so a module built with a null view fails here on
        // first use instead of passing null into the presenter.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CodeContract.View2> create(CodeModule module) {
        return new CodeModule_ProvideViewFactory(module);
    }
}
