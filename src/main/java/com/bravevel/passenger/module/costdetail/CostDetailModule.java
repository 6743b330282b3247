/*
 * Holds the view given at construction and hands it to the cost detail graph, so the presenter can
 * be built around the fragment that created this module.
 */
package com.bravevel.passenger.module.costdetail;

import dagger.Module;
import dagger.Provides;

/**
 * 费用详情界面的管理依赖注入关系的 module
 */
@Module
public class CostDetailModule {

    private CostDetailContract.CostDetailView view;

    public CostDetailModule(CostDetailContract.CostDetailView view) {
        this.view = view;
    }

    /**
     * 注入当前 Fragment 对应的 View 实体
     */
    @Provides
    CostDetailContract.CostDetailView provideView() {
        return view;
    }
}
