/*
 * Supplies rows for an alphabetically grouped city list. getView shows each city name, a
 * sort-letter header on the first row of each letter group, and a per-row ItemClickListener that
 * calls back into onItemClick, which forwards the chosen city to the registered
 * OnCityClickListener. Every method reads the same cities list, so positions refer to the list
 * last passed in; updateCities swaps it and redraws.
 */
package com.bravevel.passenger.util.ortlistview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.CityEntity;

import java.util.List;

public class CityAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Held by reference; it must be non-null once the list view queries the adapter, since
	 * getCount reads its size.
	 */
	private List<CityEntity> cities = null;
	private Context context;

	public CityAdapter(Context context, List<CityEntity> cities) {
		this.context = context;
		this.cities = cities;
	}

	/**
	 * 作用:更新该适配器绑定的数据集
	 * @param cities
     */
	public void updateCities(List<CityEntity> cities){
        this.cities = cities;
        notifyDataSetChanged();
    }

	public int getCount() {
		return this.cities.size();
	}

	public Object getItem(int position) {
		return cities.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated only when no recycled view is offered; the holder kept as its tag
		// spares repeated view lookups on reused rows.
		if (convertView == null) {
			viewHolder = new ViewHolder();
            View view = LayoutInflater.from(context).inflate(R.layout.item, null);
			viewHolder.cityNameView = (TextView) view.findViewById(R.id.tv_city);
			viewHolder.catalogView = (TextView) view.findViewById(R.id.tv_catalog);
			convertView = view;
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
        // A row named with the other_city_open string is drawn greyed, without header or click
        // handling; every other row is a selectable city.
        if(!cities.get(position).getCityName().equals(context.getResources().getString(R.string.other_city_open))){
            int section = getSectionForPosition(position);
            // For sorted letters "A","A","B" the header shows at rows 0 and 2 and is hidden at row
            // 1.
            if (position == getPositionForSection(section)) {
                viewHolder.catalogView.setVisibility(View.VISIBLE);
                viewHolder.catalogView.setText(cities.get(position).getSortLetters());
            } else {
                viewHolder.catalogView.setVisibility(View.GONE);
            }
            viewHolder.cityNameView.setText(cities.get(position).getCityName());
            // A fresh listener per bind carries the current position, so a recycled row reports
            // the city it now shows.
            viewHolder.cityNameView.setOnClickListener(ItemClickListener.create(this, position));
            viewHolder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        }else{
            viewHolder.catalogView.setVisibility(View.GONE);
            viewHolder.cityNameView.setText(context.getResources().getString(R.string.other_city_open));
            viewHolder.cityNameView.setOnClickListener(null);
            viewHolder.cityNameView.setTextColor(ContextCompat.getColor(context,R.color.text_aid_minor));
        }
		return convertView;
	}

    /**
     * 作用:回调item的点击事件
     * @param p 被点击的位置
     * @param v 被点击的view
     */
    final void onItemClick(int p, View v){
        if(listener!=null) {
            listener.onCityClick(cities.get(p));
        }
    }

	final static class ViewHolder {
		TextView cityNameView;
		TextView catalogView;
	}


	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	public int getSectionForPosition(int position) {
		// Returns the first sort character as an int, e.g. 'B' gives 66; an empty sort string
		// throws.
		return cities.get(position).getSortLetters().charAt(0);
	}

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top for the first row whose upper-cased first sort character equals
        // section, returning -1 when none does.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String firstLetterOf(String str) {
        String chineseCharacter = str.trim().substring(0, 1).toUpperCase();
        return chineseCharacter.matches("[A-Z]") ? chineseCharacter : "#";
    }

	public Object[] getSections() {
		return null;
	}
    //以下是城市列表项点击事件
	private CityAdapter.OnCityClickListener listener;

	public void setOnCityClickListener(CityAdapter.OnCityClickListener listener){
		this.listener = listener;
	}

	public interface OnCityClickListener{
		void onCityClick(CityEntity city);
	}
}
