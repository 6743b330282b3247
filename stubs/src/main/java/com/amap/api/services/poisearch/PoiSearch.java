/* Stand-in for the AMap SDK: keyword + city search over the stand-in's place list, paged, answered on the main
 * looper. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResult searchPOI() throws AMapException {
        // category and cityLimit are never read, so results always stay within the city; the AMap
        // SDK filters by category and keeps to the city only when the limit is set.
        List<PlaceBook.Place> found = PlaceBook.search(query.getQueryString(), query.getCity());
        ArrayList<PoiItem> page = new ArrayList<>();
        int size = Math.max(1, query.getPageSize());
        // page numbers start at 0 as the app passes them; 0 and 1 are both the first page
        int from = Math.max(0, query.getPageNum() - 1) * size;
        for (int i = from; i < found.size() && page.size() < size; i++) {
            PlaceBook.Place p = found.get(i);
            page.add(p.toPoiItem(p.lat, p.lng));
        }
        return new PoiResult(query, page, (found.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onPoiSearched(null, 1800);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }
}
