/* Stand-in for the AMap SDK: a route result type the app's listener names but the stand-in never produces. */
package com.amap.api.services.route;

/**
 * Empty here; AMap's result also holds the found paths.
 */
public class WalkRouteResult {
}
