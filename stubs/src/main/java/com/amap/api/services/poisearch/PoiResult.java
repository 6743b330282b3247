/* Stand-in for the AMap SDK: one page of POI search results. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final int pageCount;

    public PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, int pageCount) {
        this.query = query;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
