/* Stand-in for the AMap SDK: the result of a forward geocode (never produced by the stand-in). */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
