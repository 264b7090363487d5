/*
 * BaseQuickAdapter over team members. It builds one item_team row per ListBean, copying name,
 * phone and join time as plain text.
 */
package com.dalterel.appdata.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.appdata.R;
import com.dalterel.appdata.bean.TeamInfoBean;

public class TeamAdapter extends BaseQuickAdapter<TeamInfoBean.ListBean, BaseViewHolder> {

    public TeamAdapter() {
        super(R.layout.item_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoBean.ListBean item) {
        // Runs for every bound row, recycled ones included, and sets all three texts each time, so
        // no value from an earlier member carries over.
        helper.setText(R.id.team_name, item.getName())
                .setText(R.id.team_phone, item.getPhone())
                .setText(R.id.team_time, item.getCreated_at());
    }
}
