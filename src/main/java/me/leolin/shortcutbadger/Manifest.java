/*
 * Holds one permission name string as a nested static constant.
 */
package me.leolin.shortcutbadger;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.csreporters.sakuracall.permission.C2D_MESSAGE";
  }
}
