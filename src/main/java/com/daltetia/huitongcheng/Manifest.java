/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.daltetia.huitongcheng;

public final class Manifest {
  public static final class permission {
    public static final String huitongcheng = "getui.permission.GetuiService.com.daltetia.huitongcheng";
  }
}
