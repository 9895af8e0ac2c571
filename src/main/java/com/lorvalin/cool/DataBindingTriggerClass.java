/*
 * Empty class with no fields or methods; only its type exists.
 */
package com.lorvalin.cool;

public class DataBindingTriggerClass {
}
