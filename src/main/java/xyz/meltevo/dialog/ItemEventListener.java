package xyz.meltevo.dialog;

/**
 * Notified when an image item is shown or hidden.
 */
public interface ItemEventListener {
  void onShow(ImageData item);

  void onHide(ImageData item);
}
