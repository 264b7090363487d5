/*
 * Expandable list adapter over a list of days. Each DayRecordBean is a group row built from
 * item_data_day, and the entries of its list are child rows built from item_data_record.
 * setNewData replaces the whole list and triggers a redraw; until it is called, the adapter shows
 * no groups. Positions serve as ids, and hasStableIds reports them as unstable.
 */
package com.dalterel.appdata.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalterel.appdata.R;
import com.dalterel.appdata.bean.DayDetailRecordBean;
import com.dalterel.appdata.bean.DayRecordBean;

import java.util.List;

/**
 * Days as groups (date, total, count), each day's records as children.
 */
public class ReceiptDetailAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Null until setNewData is called. The field holds the caller's list itself, so changes made
     * to that list show after the next notify.
     */
    private List<DayRecordBean> mData;

    public ReceiptDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the list by reference and redraws. Passing null empties the view, because
     * getGroupCount then returns 0.
     */
    public void setNewData(List<DayRecordBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A day whose list is still null counts zero children, so expanding it shows nothing until
        // its records are set.
        List<DayDetailRecordBean> list = mData.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public DayRecordBean getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public DayDetailRecordBean getChild(int groupPosition, int childPosition) {
        // Reached only for child positions below getChildrenCount, which is 0 for a null list, so
        // the list is not null here.
        return mData.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions and repeat across groups; for example, the first child of
        // every group has id 0. This works only because hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only otherwise. All three texts are
        // set every time, so no values from an earlier day remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_data_day, parent, false);
        }
        DayRecordBean day = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.day_date)).setText(day.getDate());
        ((TextView) convertView.findViewById(R.id.day_num)).setText("共" + day.getNum() + "笔");
        ((TextView) convertView.findViewById(R.id.day_money)).setText(day.getMoney() + "元");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_data_record, parent, false);
        }
        DayDetailRecordBean record = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.record_name)).setText(record.getUser_name() + " · " + record.getPay_name());
        ((TextView) convertView.findViewById(R.id.record_time)).setText(record.getCreated_at());
        ((TextView) convertView.findViewById(R.id.record_money)).setText("+" + record.getChange_cash());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver clicks on child rows.
        return true;
    }
}
