/*
 * Data-binding id constants; only _all, with value zero, is declared here.
 */
package com.lorvalin.cool;

public class BR {
  public static final int _all = 0;
}
