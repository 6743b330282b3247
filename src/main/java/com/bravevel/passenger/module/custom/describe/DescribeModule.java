/*
 * Dagger module that keeps the describe screen's view and provides it as the DescribeView for
 * DescribePresenter's constructor.
 */
package com.bravevel.passenger.module.custom.describe;

import dagger.Module;
import dagger.Provides;

@Module
public class DescribeModule {

    private DescribeContract.DescribeView view;

    public DescribeModule(DescribeContract.DescribeView view) {
        this.view = view;
    }

    @Provides
    DescribeContract.DescribeView provideView() {
        return view;
    }
}
