/*
 * Holds the app's custom permission names as string constants, grouped in a nested class so code
 * can refer to them by name.
 */
package com.valvolin.gosneakers;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.valvolin.gosneakers.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.valvolin.gosneakers.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.valvolin.gosneakers.permission.MIPUSH_RECEIVE";
  }
}
