package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class PrizeAdapter extends BaseRefreshAdapter<PrizeEntity> {

    public PrizeAdapter(FuBagFragment fragment, FuBagPresenter presenter) {
        super(fragment.getContext(), new ArrayList<PrizeEntity>(), R.layout.item_prize);
    }
}
