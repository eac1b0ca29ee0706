/*
 * Declares no fields or methods, so filling it keeps none of the data.
 */
package com.alsavia.dayavision.Model;

public class CorrectAns_Response {
}
