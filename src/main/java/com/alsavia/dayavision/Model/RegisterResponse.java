/*
 * Has no members: instances carry no data and serve only as a type.
 */
package com.alsavia.dayavision.Model;

public class RegisterResponse {
}
