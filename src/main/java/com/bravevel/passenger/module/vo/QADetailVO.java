/*
 * Declares an empty value class with no fields or methods.
 */
package com.bravevel.passenger.module.vo;

public class QADetailVO {
}
