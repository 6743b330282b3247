/* Stand-in for the iFlytek SDK: engine init callback. */
package com.iflytek.cloud;

/**
 * No onInit(int) here, unlike iFlytek's interface.
 */
public interface InitListener {
}
