/*
 * Component contract whose inject() takes no activity argument.
 */
package app.productdetail.handlers;

public interface ZoomComponent {
  void inject();
}
