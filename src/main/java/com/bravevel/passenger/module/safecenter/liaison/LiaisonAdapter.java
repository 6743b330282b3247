/*
 * Lists contacts by name and phone from the adapter's own data list, and hands a tapped contact to
 * the presenter given at construction.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.LiaisonVO;

import java.util.ArrayList;

/**
 * 紧急联系人列表；点击一项进入修改
 */
public class LiaisonAdapter extends BaseAdapter2<LiaisonVO> {

    public LiaisonAdapter(LiaisonFragment fragment, LiaisonPresenter presenter) {
        super(fragment.getContext(), new ArrayList<LiaisonVO>(), R.layout.item_liaison);
        setOnItemClickListener((position, view, item) -> presenter.editLiaison(item));
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, LiaisonVO item) {
        holder.setText(R.id.tv_liaison_name, item.getName());
        holder.setText(R.id.tv_liaison_mobile, item.getPhone());
    }

    /**
     * Only empties the data; the list is not redrawn here, so callers must refresh it themselves.
     */
    public void clear() {
        data.clear();
    }
}
