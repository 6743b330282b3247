/*
 * Subclasses JPush's JCommonService unchanged, giving the app its own service class.
 */
package com.bravevel.passenger.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
