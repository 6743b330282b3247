/*
 * Push with its data type fixed to String, as a non-generic class.
 */
package com.bravevel.passenger.client.message;

import com.bravevel.passenger.client.message.body.Push;

public class PushCommon extends Push<String> {
}
