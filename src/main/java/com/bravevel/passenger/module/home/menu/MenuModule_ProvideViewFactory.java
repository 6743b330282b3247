/*
 * Provider for MenuContract.View that asks the module on every get and throws NullPointerException
 * if the module returns null; the component uses it to give the presenter its view.
 */
package com.bravevel.passenger.module.home.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideViewFactory implements Factory<MenuContract.View> {
    private final MenuModule module;

    public MenuModule_ProvideViewFactory(MenuModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MenuContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MenuContract.View> create(MenuModule module) {
        return new MenuModule_ProvideViewFactory(module);
    }
}
