/*
 * AndaMessage with its type argument fixed to String, as a non-generic class.
 */
package com.bravevel.passenger.client.message;

public class AndaMessageCommon extends AndaMessage<String> {
}
