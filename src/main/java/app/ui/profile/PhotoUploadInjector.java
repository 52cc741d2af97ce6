/*
 * Declares the hook that receives the PhotoUploadFragment2 instance during its first attach.
 */
package app.ui.profile;

public interface PhotoUploadInjector {
  void injectPhotoUpload(PhotoUploadFragment2 photoUploadFragment);
}
