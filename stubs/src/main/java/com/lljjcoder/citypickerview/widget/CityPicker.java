/* Stand-in for citypickerview: a plain dialog with province / city / district spinners over a tiny built-in
 * list (福建、广东). "确定" reports (province, city, district, postcode), "取消" reports cancel. */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

public class CityPicker {
    /** province, city, postcode, districts... */
    private static final String[][] CITIES = {
            {"福建省", "厦门市", "361000", "思明区", "湖里区", "集美区", "海沧区", "同安区", "翔安区"},
            {"福建省", "福州市", "350000", "鼓楼区", "台江区", "仓山区", "晋安区"},
            {"广东省", "广州市", "510000", "天河区", "越秀区", "海珠区"},
            {"广东省", "深圳市", "518000", "福田区", "南山区", "罗湖区"}};
    private static final String[] PROVINCES = {"福建省", "广东省"};

    private final Builder builder;
    private OnCityItemClickListener listener;
    private AlertDialog dialog;
    private Spinner provinceSpinner;
    private Spinner citySpinner;
    private Spinner districtSpinner;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The library shows a wheel popup over its full region data; here a dialog of three spinners
     * holds only the four cities of CITIES, so no other place can be picked.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        provinceSpinner = new Spinner(context);
        citySpinner = new Spinner(context);
        districtSpinner = new Spinner(context);
        for (Spinner s : new Spinner[]{provinceSpinner, citySpinner, districtSpinner}) {
            content.addView(s, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(provinceSpinner, Arrays.asList(PROVINCES), builder.province);
        provinceSpinner.setOnItemSelectedListener(new Listener() {
            @Override
            void changed() {
                fill(citySpinner, citiesOf(selected(provinceSpinner)), builder.city);
            }
        });
        citySpinner.setOnItemSelectedListener(new Listener() {
            @Override
            void changed() {
                String[] r = row(selected(citySpinner));
                fill(districtSpinner, Arrays.asList(r).subList(3, r.length), builder.district);
            }
        });
        fill(citySpinner, citiesOf(selected(provinceSpinner)), builder.city);
        String[] r = row(selected(citySpinner));
        fill(districtSpinner, Arrays.asList(r).subList(3, r.length), builder.district);
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            String city = selected(citySpinner);
                            listener.onSelected(selected(provinceSpinner), city, selected(districtSpinner), row(city)[2]);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    private static List<String> citiesOf(String province) {
        java.util.ArrayList<String> result = new java.util.ArrayList<>();
        for (String[] row : CITIES) {
            if (row[0].equals(province)) {
                result.add(row[1]);
            }
        }
        return result;
    }

    private static String[] row(String city) {
        for (String[] row : CITIES) {
            if (row[1].equals(city)) {
                return row;
            }
        }
        return CITIES[0];
    }

    private static String selected(Spinner spinner) {
        return String.valueOf(spinner.getSelectedItem());
    }

    /**
     * A preferred name missing from the list falls back to the first item: with preset city 厦门市,
     * choosing 广东省 selects 广州市.
     */
    private void fill(Spinner spinner, List<String> items, String preferred) {
        spinner.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_spinner_item, items));
        int index = items.indexOf(preferred);
        spinner.setSelection(Math.max(0, index), false);
    }

    private abstract static class Listener implements AdapterView.OnItemSelectedListener {
        abstract void changed();

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            changed();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    /** Styling settings are accepted and kept; the plain dialog uses only title and the preset place. */
    public static class Builder {
        private final Context context;
        private String title = "选择地区";
        private String province = "福建省";
        private String city = "厦门市";
        private String district = "思明区";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            return this;
        }

        public Builder textColor(int color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder backgroundPop(int color) {
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
