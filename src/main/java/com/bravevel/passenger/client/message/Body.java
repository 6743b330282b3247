/*
 * Marker interface with no methods; UploadPostionList implements it.
 */
package com.bravevel.passenger.client.message;

public interface Body {
}
