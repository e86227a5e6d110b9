/*
 * Empty class with no members, holding no state or behavior.
 */
package com.mibeno.mobile;

public class DataBindingTriggerClass {
}
