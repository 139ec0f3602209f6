/*
 * Lists four screenshot-related cases as enum constants.
 */
package xyz.meltevo.dialog;

public enum ScreenshotRequirement {
  EXT_STORAGE_PERMISSION,
  DELETE_SCREENSHOT,
  DELETE_FROM_GALLERY,
  MAX_SCREENSHOT_NUMBER
}
