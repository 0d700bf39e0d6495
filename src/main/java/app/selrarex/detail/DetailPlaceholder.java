/*
 * Empty class with no fields or methods; SelraRexDetailPresenter's constructor creates one.
 */
package app.selrarex.detail;

public class DetailPlaceholder {
}
