/* Stand-in for the AMap SDK (internal to the stand-in): the small built-in place list that the location, search,
 * geocode and route stand-ins answer from. A dozen places in 厦门 and a few in 福州; no network. */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PlaceBook {
    public static final class Place {
        public final String id;
        public final String name;
        public final String street;
        public final double lat;
        public final double lng;
        public final String adCode;

        Place(String id, String name, String street, double lat, double lng, String adCode) {
            this.id = id;
            this.name = name;
            this.street = street;
            this.lat = lat;
            this.lng = lng;
            this.adCode = adCode;
        }

        public String district() {
            return districtOf(adCode);
        }

        public String city() {
            return cityOf(adCode);
        }

        /** Address as the search returns it: district and street. */
        public String snippet() {
            return district() + street;
        }

        public PoiItem toPoiItem(double fromLat, double fromLng) {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, snippet());
            item.setProvinceName(PROVINCE);
            item.setCityName(city());
            item.setAdName(district());
            item.setAdCode(adCode);
            item.setCityCode(cityCodeOf(adCode));
            item.setDistance((int) distance(fromLat, fromLng, lat, lng));
            return item;
        }
    }

    public static final String PROVINCE = "福建省";
    private static final String[][] DISTRICTS = {
            {"350203", "思明区"}, {"350205", "海沧区"}, {"350206", "湖里区"}, {"350211", "集美区"},
            {"350212", "同安区"}, {"350213", "翔安区"}, {"350102", "鼓楼区"}, {"350104", "仓山区"}, {"350111", "晋安区"}};
    private static final List<Place> PLACES = new ArrayList<>();

    static {
        add("B0FFXM0001", "厦门高崎国际机场", "高崎南五路", 24.5440, 118.1277, "350206");
        add("B0FFXM0002", "湖里万达广场", "仙岳路4666号", 24.5010, 118.1790, "350206");
        add("B0FFXM0003", "厦门站", "厦禾路900号", 24.4686, 118.1161, "350203");
        add("B0FFXM0004", "中山路步行街", "中山路", 24.4563, 118.0818, "350203");
        add("B0FFXM0005", "厦门轮渡码头", "鹭江道", 24.4592, 118.0735, "350203");
        add("B0FFXM0006", "厦门大学", "思明南路422号", 24.4380, 118.0965, "350203");
        add("B0FFXM0007", "曾厝垵", "环岛南路", 24.4262, 118.1277, "350203");
        add("B0FFXM0008", "厦门万象城", "湖滨东路99号", 24.4727, 118.1240, "350203");
        add("B0FFXM0009", "软件园二期", "观日路", 24.4905, 118.1830, "350203");
        add("B0FFXM0010", "厦门北站", "岩内路", 24.6370, 118.0747, "350211");
        add("B0FFXM0011", "集美学村", "嘉庚路", 24.5810, 118.1020, "350211");
        add("B0FFXM0012", "海沧万达广场", "滨湖北路", 24.4841, 118.0321, "350205");
        add("B0FFXM0013", "同安影视城", "环城南路", 24.7270, 118.1550, "350212");
        add("B0FFFZ0001", "福州站", "华林路502号", 26.1140, 119.3150, "350111");
        add("B0FFFZ0002", "三坊七巷", "南后街", 26.0830, 119.2980, "350102");
        add("B0FFFZ0003", "东街口", "八一七北路", 26.0870, 119.3020, "350102");
        add("B0FFFZ0004", "福州南站", "南站路", 25.9860, 119.3870, "350104");
    }

    private PlaceBook() {
    }

    private static void add(String id, String name, String street, double lat, double lng, String adCode) {
        PLACES.add(new Place(id, name, street, lat, lng, adCode));
    }

    public static String districtOf(String adCode) {
        for (String[] d : DISTRICTS) {
            if (d[0].equals(adCode)) {
                return d[1];
            }
        }
        return "";
    }

    public static String cityOf(String adCode) {
        if (adCode == null) {
            return "";
        }
        if (adCode.startsWith("3502")) {
            return "厦门市";
        }
        return adCode.startsWith("3501") ? "福州市" : "";
    }

    public static String cityCodeOf(String adCode) {
        String city = cityOf(adCode);
        return "厦门市".equals(city) ? "0592" : "福州市".equals(city) ? "0591" : "";
    }

    /** Metres along the great circle. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a1 = Math.toRadians(lat1), a2 = Math.toRadians(lat2);
        double dLat = a2 - a1, dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** An empty city means every city; a city matches by name (with or without 市), city code or adcode. */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        String name = p.city();
        return name.equals(c) || (!name.isEmpty() && name.substring(0, name.length() - 1).equals(c))
                || cityCodeOf(p.adCode).equals(c) || p.adCode.equals(c)
                || (c.length() == 6 && c.endsWith("00") && p.adCode.startsWith(c.substring(0, 4)))
                || p.district().equals(c);
    }

    /** Places in the city whose name or address holds the keyword (an empty keyword matches all). */
    public static List<Place> search(String keyword, String city) {
        List<Place> result = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (Place p : PLACES) {
            if (inCity(p, city) && (k.isEmpty() || p.name.contains(k) || p.snippet().contains(k) || p.city().contains(k))) {
                result.add(p);
            }
        }
        return result;
    }

    /** Every place, nearest first. */
    public static List<Place> nearby(final double lat, final double lng) {
        List<Place> result = new ArrayList<>(PLACES);
        Collections.sort(result, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng));
            }
        });
        return result;
    }
}
