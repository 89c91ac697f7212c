/*
 * Holds a single permission name as a public string constant.
 */
package com.sytador;

public final class Manifest$permission {
  public static final String sytador = "getui.permission.GetuiService.com.sytador";
}
